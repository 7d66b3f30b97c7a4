/*
 * Checks the service's general endpoints through the shared test helpers: the root greeting and
 * the version, the CORS headers on preflight and ordinary answers, and the API documentation
 * listing. No test needs loaded data.
 */
package ch.braridor.proteomics.mzviz

import ch.braridor.proteomics.mzviz.TestService._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{ JsValue, Json }
import play.api.test.FakeRequest
import play.api.test.Helpers._

class UtilsTest {

  @Test def helloAndVersion(): Unit = {
    assertTrue(contentAsString(request(GET, "/")).startsWith("Hello"))
    assertEquals(Json.obj("version" -> "0.1.0"), get("/version"))
  }

  /**
   * A preflight gets 200 with an empty body, and its allowed headers echo the requested ones, here
   * X-Custom. An ordinary GET gets Content-Type instead.
   */
  @Test def corsHeadersOnEveryAnswer(): Unit = {
    val preflight = route(app, FakeRequest("OPTIONS", "/basket").withHeaders("Access-Control-Request-Headers" -> "X-Custom")).get
    assertEquals(OK, status(preflight))
    assertEquals("", contentAsString(preflight))
    assertEquals(Some("*"), header("Access-Control-Allow-Origin", preflight))
    assertEquals(Some("GET, POST, PUT, DELETE, OPTIONS"), header("Access-Control-Allow-Methods", preflight))
    assertEquals(Some("X-Custom"), header("Access-Control-Allow-Headers", preflight))
    assertEquals(Some("Content-Type"), header("Access-Control-Allow-Headers", request(GET, "/version")))
  }

  /**
   * The docs helper drops everything before the first brace and, by reversing twice, everything
   * after the last one, so only the JSON object reaches the parser.
   */
  @Test def apiDocsListResourcesAndOperations(): Unit = {
    // swagger answers chunked: the body keeps its chunk markers
    def docs(path: String) = Json.parse(contentAsString(request(GET, path)).dropWhile(_ != '{').reverse.dropWhile(_ != '}').reverse)
    val resources = (docs("/api-docs") \ "apis" \\ "path").map(_.as[String]).toSet
    assertEquals(Set("/utils", "/exp", "/search", "/match", "/protein-matches", "/compare", "/basket", "/sequences", "/sequence"), resources)
    val operations = (docs("/api-docs/basket") \ "apis").as[List[JsValue]].flatMap(api => (api \ "operations" \\ "method").map(m => (api \ "path").as[String] -> m.as[String]))
    assertTrue(operations.toSet.subsetOf(Set("/basket" -> "GET", "/basket" -> "PUT", "/basket" -> "OPTIONS", "/basket/{searchId}" -> "GET",
      "/basket/{basketId}" -> "DELETE", "/basket/by-mongo/{mongoId}" -> "DELETE", "/basket/by-mongo/{id}" -> "OPTIONS", "/basket/{id}" -> "OPTIONS")))
    // The operations are kept as a list, so this count also catches a path and method pair listed
    // twice, which the subset check above cannot.
    assertEquals(7, operations.size)
  }

}
