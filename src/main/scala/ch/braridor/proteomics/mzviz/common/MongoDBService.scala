package ch.braridor.proteomics.mzviz.common

import play.api.Play.current
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.iteratee.Enumerator
import play.api.libs.json.{ JsObject, JsValue, Json, Reads, Writes }
import play.modules.reactivemongo.ReactiveMongoPlugin
import play.modules.reactivemongo.json.collection.JSONCollection

import scala.concurrent.Future

/**
 * One MongoDB collection of the database that mongodb.uri names, reached through ReactiveMongoPlugin.
 */
class MongoDBService(collectionName: String) {

  def collection: JSONCollection = ReactiveMongoPlugin.db.collection[JSONCollection](collectionName)

  def find[T: Reads](query: JsObject, projection: JsObject = Json.obj()): Future[List[T]] =
    collection.find(query, projection).cursor[T].collect[List]()

  def insertAll[T: Writes](docs: Seq[T]): Future[Int] = collection.bulkInsert(Enumerator.enumerate(docs))

  def removeAll(query: JsObject): Future[Int] = collection.remove(query).map(_.n)

  /** the values of a string field, one per document */
  def values(field: String, query: JsObject = Json.obj()): Future[List[String]] =
    find[JsObject](query, Json.obj(field -> 1)).map(_.map(o => field.split('.').foldLeft(o: JsValue)(_ \ _).as[String]))

  /** the distinct values of a string field, sorted */
  def distinct(field: String, query: JsObject = Json.obj()): Future[List[String]] = values(field, query).map(_.distinct.sorted)

}
