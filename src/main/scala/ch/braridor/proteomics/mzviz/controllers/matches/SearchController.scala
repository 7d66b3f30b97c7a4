/*
 * Lists, fetches, loads and deletes searches. Loading parses an uploaded mzIdentML file with
 * LoaderMzIdent into a search, its PSMs and its protein matches, then stores each in its own
 * MatchMongoDBService collection. Deleting removes the same three kinds by search id.
 */
package ch.braridor.proteomics.mzviz.controllers.matches

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.matches.importer.LoaderMzIdent
import ch.braridor.proteomics.mzviz.matches.models.JsonMatchFormats._
import ch.braridor.proteomics.mzviz.matches.models.SearchInfo
import ch.braridor.proteomics.mzviz.matches.services.MatchMongoDBService._
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.Action

import scala.concurrent.Future

@Api(value = "/search", description = "Search results from mzIdentML")
object SearchController extends CommonController {

  @ApiOperation(value = "All searches", httpMethod = "GET")
  def list() = Action.async(searches.find[SearchInfo](Json.obj()).map(l => Ok(Json.toJson(l))))

  @ApiOperation(value = "One search", httpMethod = "GET")
  def get(searchId: String) = Action.async {
    // Only the first search with that id is returned; when none is found, the answer is a 404.
    searches.find[SearchInfo](Json.obj("searchId" -> searchId)).map {
      case search :: _ => Ok(Json.toJson(search))
      case Nil => error(NotFound, s"no search $searchId")
    }
  }

  @ApiOperation(value = "Load the results of a search from an mzIdentML body", httpMethod = "POST")
  def loadResults(searchId: String, resultType: Option[String], runId: Option[String]) = Action.async(parse.temporaryFile) { request =>
    // The type is compared case-insensitively, and an absent one means mzIdentML. The XML parse
    // runs inside loading's by-name argument, so malformed XML answers 400. runId defaults to the
    // searchId.
    if (!resultType.getOrElse("mzIdentML").equalsIgnoreCase("mzIdentML")) Future.successful(error(BadRequest, s"resultType ${resultType.get} is not mzIdentML"))
    else loading(LoaderMzIdent.load(scala.xml.XML.loadFile(request.body.file), searchId, runId.getOrElse(searchId))) {
      // The inserts run one after another in the order search, PSMs, protein matches, and the
      // reported count is the PSMs'.
      case (search, psmList, proteinList) => for {
        _ <- searches.insertAll(List(search))
        n <- psms.insertAll(psmList)
        _ <- proteinMatches.insertAll(proteinList)
      } yield n
    }
  }

  @ApiOperation(value = "Delete searches with their PSMs and protein matches", httpMethod = "DELETE")
  def delete(searchIds: String) = Action.async {
    val query = inSearches(ids(searchIds))
    // All three collections are cleared with the same filter, but the reported count comes from
    // searches only.
    deleted(for (n <- searches.removeAll(query); _ <- psms.removeAll(query); _ <- proteinMatches.removeAll(query)) yield n)
  }

  @ApiOperation(value = "CORS preflight", httpMethod = "OPTIONS")
  def options(searchIds: String) = preflight

}
