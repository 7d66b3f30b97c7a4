/*
 * Returns the protein identifications of one or more searches. The comma-separated ids are split
 * by ids, turned into a filter by inSearches, and looked up in proteinMatches. The result is an
 * unsorted JSON array of ProteinIdentification.
 */
package ch.braridor.proteomics.mzviz.controllers.matches

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.matches.models.JsonMatchFormats._
import ch.braridor.proteomics.mzviz.matches.models.ProteinIdentification
import ch.braridor.proteomics.mzviz.matches.services.MatchMongoDBService._
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.Action

@Api(value = "/protein-matches", description = "Protein identifications of searches")
object ProteinMatchController extends CommonController {

  @ApiOperation(value = "The protein ambiguity groups of those searches", httpMethod = "GET")
  def findAllProteinsBySearchIds(searchIds: String) = Action.async {
    proteinMatches.find[ProteinIdentification](inSearches(ids(searchIds))).map(l => Ok(Json.toJson(l)))
  }

}
