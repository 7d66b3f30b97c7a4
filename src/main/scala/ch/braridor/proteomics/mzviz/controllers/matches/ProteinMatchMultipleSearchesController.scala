/*
 * Compares proteins across searches. For each protein AC it reports, per search, how many PSMs
 * name the AC and how many distinct peptide sequences those PSMs have.
 */
package ch.braridor.proteomics.mzviz.controllers.matches

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.matches.services.MatchMongoDBService._
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.Action

@Api(value = "/compare", description = "Proteins compared across searches")
object ProteinMatchMultipleSearchesController extends CommonController {

  @ApiOperation(value = "For each protein AC, its number of PSMs and distinct sequences in each search", httpMethod = "GET")
  def findAllProteinsForMultipleSearchIds(searchIds: String, withModif: Option[String]) = Action.async {
    findPSMs(ids(searchIds), withModif).map { psms =>
      // ACs are made distinct within each PSM, so a PSM listing the same AC twice counts once.
      val byAC = for (psm <- psms; ac <- psm.proteinList.map(_.AC).distinct) yield ac -> psm
      // The result nests AC → searchId → counts; three PSMs of P1 in s1 over two sequences give
      // {"P1":{"s1":{"nrPSMs":3,"nrSequences":2}}}.
      Ok(Json.toJson(byAC.groupBy(_._1).mapValues(_.map(_._2).groupBy(_.searchId).mapValues { l =>
        Json.obj("nrPSMs" -> l.size, "nrSequences" -> l.map(_.pep.sequence).distinct.size)
      })))
    }
  }

}
