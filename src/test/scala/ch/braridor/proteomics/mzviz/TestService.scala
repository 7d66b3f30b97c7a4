package ch.braridor.proteomics.mzviz

import play.api.Play
import play.api.libs.json.JsValue
import play.api.mvc.Result
import play.api.test.Helpers._
import play.api.test.{ FakeApplication, FakeRequest }

import scala.concurrent.Future

/**
 * The service as its routes join it, on the MongoDB stand-in of stubs/ at a free port: started once
 * for all the tests, which keep to ids of their own.
 */
object TestService {

  lazy val app = {
    val port = stubs.MongoStandIn.start("127.0.0.1", 0).getPort
    val app = FakeApplication(additionalConfiguration = Map("mongodb.uri" -> s"mongodb://127.0.0.1:$port/mzviz"))
    Play.start(app)
    app
  }

  def request(method: String, path: String, body: String = ""): Future[Result] = route(app, FakeRequest(method, path), body).get

  def json(method: String, path: String, body: String = ""): JsValue = contentAsJson(request(method, path, body))

  def get(path: String): JsValue = json(GET, path)

}
