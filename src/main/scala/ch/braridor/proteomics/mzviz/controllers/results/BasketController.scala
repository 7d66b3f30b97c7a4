/*
 * Keeps a basket of result entries in BasketMongoDBService. Entries are put as raw JSON, listed by
 * searchId, and deleted by basket or by MongoDB id. Two preflight actions answer OPTIONS for the
 * paths.
 */
package ch.braridor.proteomics.mzviz.controllers.results

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.results.services.BasketMongoDBService
import ch.braridor.proteomics.mzviz.results.services.BasketMongoDBService._
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{ JsObject, Json }
import play.api.mvc.Action
import reactivemongo.bson.BSONObjectID

import scala.concurrent.Future
import scala.util.Try

@Api(value = "/basket", description = "Basket of kept results")
object BasketController extends CommonController {

  @ApiOperation(value = "Put an entry, replacing the one of the same searchId and proteinAC", httpMethod = "PUT")
  def put() = Action.async(parse.tolerantText) { request =>
    // The body is read as text, whatever its content type, and must parse to a JSON object with
    // string searchId and proteinAC fields; anything else leaves None.
    Try(Json.parse(request.body).as[JsObject]).toOption.filter(e => (e \ "searchId").asOpt[String].isDefined && (e \ "proteinAC").asOpt[String].isDefined) match {
      // Any _id and mongoId fields are dropped before put; the value put yields is answered as
      // mongoId.
      case Some(entry) => BasketMongoDBService.put(entry - "_id" - "mongoId").map(id => Ok(Json.obj("mongoId" -> id)))
      case None => Future.successful(error(BadRequest, "a JSON object with string fields searchId and proteinAC is needed"))
    }
  }

  @ApiOperation(value = "The baskets' searchIds", httpMethod = "GET")
  def listSearchIds() = Action.async(distinct("searchId").map(l => Ok(Json.toJson(l))))

  @ApiOperation(value = "The entries of a basket", httpMethod = "GET")
  def findBySearchId(searchId: String) = Action.async(BasketMongoDBService.findBySearchId(searchId).map(l => Ok(Json.toJson(l))))

  @ApiOperation(value = "Delete a basket", httpMethod = "DELETE")
  def deleteByBasketId(basketId: String) = Action.async(deleted(removeAll(Json.obj("searchId" -> basketId))))

  @ApiOperation(value = "Delete one entry", httpMethod = "DELETE")
  def deleteByMongoId(mongoId: String) = Action.async {
    // The id must parse as an ObjectId, or the answer is a 400 before any query runs. The $oid
    // form matches _id as an ObjectId in MongoDB extended JSON.
    if (BSONObjectID.parse(mongoId).isFailure) Future.successful(error(BadRequest, s"$mongoId is not a MongoDB id"))
    else deleted(removeAll(Json.obj("_id" -> Json.obj("$oid" -> mongoId))))
  }

  @ApiOperation(value = "CORS preflight", httpMethod = "OPTIONS")
  def options() = preflight

  @ApiOperation(value = "CORS preflight", httpMethod = "OPTIONS")
  def optionsId(id: String) = preflight

}
