package ch.braridor.proteomics.mzviz.results.services

import ch.braridor.proteomics.mzviz.common.MongoDBService
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{ JsObject, Json }

import scala.concurrent.Future

/**
 * Basket entries: JSON objects with searchId and proteinAC, stored as given; mongoId is the hex of
 * their _id.
 */
object BasketMongoDBService extends MongoDBService("basket") {

  def mongoId(entry: JsObject): String = (entry \ "_id" \ "$oid").as[String]

  /** replaces the entry of the same searchId and proteinAC, or inserts it; answers its mongoId */
  def put(entry: JsObject): Future[String] = {
    val key = Json.obj("searchId" -> entry \ "searchId", "proteinAC" -> entry \ "proteinAC")
    collection.update(key, entry, upsert = true).flatMap(_ => find[JsObject](key)).map(l => mongoId(l.head))
  }

  def findBySearchId(searchId: String): Future[List[JsObject]] =
    find[JsObject](Json.obj("searchId" -> searchId)).map(_.map(e => e - "_id" + ("mongoId" -> Json.toJson(mongoId(e)))))

}
