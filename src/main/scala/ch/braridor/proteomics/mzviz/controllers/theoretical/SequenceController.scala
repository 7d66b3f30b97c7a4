/*
 * Serves the protein sequence store over HTTP: listing the loaded sources, counting entries and
 * residues per source, loading FASTA from an uploaded body or from a file on the server, and
 * deleting a source. Both load routes go through load, which parses the file's lines with
 * FastaParser under the given sourceId and optional regexp and passes the entries to insertAll,
 * using the loading and lines helpers of CommonController. Every action is asynchronous: it maps a
 * future query on the sequence collection to a result.
 */
package ch.braridor.proteomics.mzviz.controllers.theoretical

import java.io.File

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.theoretical.importer.FastaParser
import ch.braridor.proteomics.mzviz.theoretical.models.FastaEntry
import ch.braridor.proteomics.mzviz.theoretical.models.JsonTheoFormats._
import ch.braridor.proteomics.mzviz.theoretical.services.SequenceMongoDBService._
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.Action

import scala.concurrent.Future

@Api(value = "/sequences", description = "Protein sequences from FASTA")
object SequenceController extends CommonController {

  @ApiOperation(value = "Ids of the loaded sources", httpMethod = "GET")
  def listSources() = Action.async(distinct("proteinRef.source").map(l => Ok(Json.toJson(l))))

  @ApiOperation(value = "Number of entries and residues of each source", httpMethod = "GET")
  def stats() = Action.async {
    find[FastaEntry](Json.obj()).map { entries =>
      // Grouping and summing happen in memory after every entry has been read. For example, a
      // source with sequences of length 120 and 80 yields {"entries":2,"residues":200}.
      Ok(Json.toJson(entries.groupBy(_.proteinRef.source).mapValues(l => Json.obj("entries" -> l.size, "residues" -> l.map(_.sequence.length).sum))))
    }
  }

  def load(file: File, sourceId: String, regexp: Option[String]) = loading(lines(file)(FastaParser.parse(_, sourceId, regexp)))(insertAll(_))

  @ApiOperation(value = "Load a FASTA body into a source", httpMethod = "POST")
  def loadFasta(sourceId: String, regexp: Option[String]) = Action.async(parse.temporaryFile)(request => load(request.body.file, sourceId, regexp))

  @ApiOperation(value = "Load a FASTA file of the server into a source", httpMethod = "POST")
  def loadFastaLocal(sourceId: String, regexp: Option[String], filename: String) = Action.async {
    val file = new File(filename)
    // A missing path or a directory answers NotFound at once, without reading anything.
    if (file.isFile) load(file, sourceId, regexp) else Future.successful(error(NotFound, s"no file $filename"))
  }

  @ApiOperation(value = "Delete a source", httpMethod = "DELETE")
  def deleteSource(sourceId: String) = Action.async(deleted(removeAll(Json.obj("proteinRef.source" -> sourceId))))

  @ApiOperation(value = "CORS preflight", httpMethod = "OPTIONS")
  def optionsId(sourceId: String) = preflight

}
