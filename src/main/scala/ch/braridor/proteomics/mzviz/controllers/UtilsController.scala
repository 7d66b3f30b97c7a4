/*
 * Answers two GET requests: a fixed greeting as plain text, and the application.version setting as
 * a JSON object.
 */
package ch.braridor.proteomics.mzviz.controllers

import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.Play.current
import play.api.libs.json.Json
import play.api.mvc.{ Action, Controller }

@Api(value = "/utils", description = "Greeting and version")
object UtilsController extends Controller {

  @ApiOperation(value = "A short greeting", httpMethod = "GET")
  def hello() = Action(Ok("Hello, this is the mzviz server."))

  /**
   * getString yields an Option, so when application.version is unset the JSON carries null under
   * "version".
   */
  @ApiOperation(value = "The service's version", httpMethod = "GET")
  def version() = Action(Ok(Json.obj("version" -> current.configuration.getString("application.version"))))

}
