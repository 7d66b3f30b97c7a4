/*
 * Returns one protein sequence entry, looked up in SequenceMongoDBService by accession code and
 * source.
 */
package ch.braridor.proteomics.mzviz.controllers.theoretical

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.theoretical.models.FastaEntry
import ch.braridor.proteomics.mzviz.theoretical.models.JsonTheoFormats._
import ch.braridor.proteomics.mzviz.theoretical.services.SequenceMongoDBService
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.Action

@Api(value = "/sequence", description = "One protein sequence")
object OneSequenceController extends CommonController {

  @ApiOperation(value = "The entry of that AC in that source", httpMethod = "GET")
  def get(sourceId: String, identifier: String) = Action.async {
    // Both fields must match on proteinRef. Only the first entry found is returned; when none is
    // found, the answer is a 404.
    SequenceMongoDBService.find[FastaEntry](Json.obj("proteinRef.AC" -> identifier, "proteinRef.source" -> sourceId)).map {
      case entry :: _ => Ok(Json.toJson(entry))
      case Nil => error(NotFound, s"no entry $identifier in source $sourceId")
    }
  }

}
