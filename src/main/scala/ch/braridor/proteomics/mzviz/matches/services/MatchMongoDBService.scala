package ch.braridor.proteomics.mzviz.matches.services

import ch.braridor.proteomics.mzviz.common.MongoDBService
import ch.braridor.proteomics.mzviz.matches.models.JsonMatchFormats._
import ch.braridor.proteomics.mzviz.matches.models.PSM
import play.api.libs.json.{ JsObject, Json }

import scala.concurrent.Future

/**
 * The searches, their PSMs and their protein identifications.
 */
object MatchMongoDBService {

  val searches = new MongoDBService("searches")
  val psms = new MongoDBService("psms")
  val proteinMatches = new MongoDBService("proteinMatches")

  def inSearches(searchIds: List[String]): JsObject = Json.obj("searchId" -> Json.obj("$in" -> searchIds))

  /** PSMs of those searches, only those carrying the modification withModif when given */
  def findPSMs(searchIds: List[String], withModif: Option[String] = None): Future[List[PSM]] =
    psms.find[PSM](inSearches(searchIds) ++ withModif.fold(Json.obj())(m => Json.obj("pep.modifications.name" -> m)))

}
