/*
 * Exercises the basket endpoints, which store entries keyed by search id and protein accession and
 * return a mongoId for each. Putting the same pair again replaces the entry under the same id.
 * Entries can be deleted by mongoId or by search id.
 */
package ch.braridor.proteomics.mzviz.results

import ch.braridor.proteomics.mzviz.TestService._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{ JsValue, Json }
import play.api.test.Helpers._

class BasketTest {

  def put(entry: JsValue): String = (json(PUT, "/basket", entry.toString) \ "mongoId").as[String]

  @Test def putListReplaceAndDelete(): Unit = {
    val p1 = put(Json.obj("searchId" -> "b1,b2", "proteinAC" -> "P1", "note" -> "first"))
    val p2 = put(Json.obj("searchId" -> "b1,b2", "proteinAC" -> "P2"))
    put(Json.obj("searchId" -> "b3", "proteinAC" -> "P1"))
    assertEquals(p1, put(Json.obj("searchId" -> "b1,b2", "proteinAC" -> "P1", "note" -> "second")))
    assertTrue(Set("b1,b2", "b3").subsetOf(get("/basket").as[Set[String]]))
    // Entries come back in the order they were put, each with its mongoId. P2 was put without a
    // note, so it has no note field.
    assertEquals(Json.arr(Json.obj("searchId" -> "b1,b2", "proteinAC" -> "P1", "note" -> "second", "mongoId" -> p1),
      Json.obj("searchId" -> "b1,b2", "proteinAC" -> "P2", "mongoId" -> p2)), get("/basket/b1,b2"))
    assertEquals(Json.obj("deleted" -> 1), json(DELETE, s"/basket/by-mongo/$p1"))
    assertEquals(List(p2), (get("/basket/b1,b2") \\ "mongoId").map(_.as[String]))
    assertEquals(Json.obj("deleted" -> 1), json(DELETE, "/basket/b3"))
    assertEquals(Json.arr(), get("/basket/b3"))
    assertFalse(get("/basket").as[Set[String]].contains("b3"))
  }

  @Test def badEntriesAndIds(): Unit = {
    for (body <- Seq("""{"searchId":"b9"}""", "not JSON"))
      assertEquals(body, BAD_REQUEST, status(request(PUT, "/basket", body)))
    assertEquals(Json.arr(), get("/basket/b9"))
    // A malformed mongo id is rejected with 400, while a preflight to the same path still gets
    // 200.
    assertEquals(BAD_REQUEST, status(request(DELETE, "/basket/by-mongo/xyz")))
    assertEquals(OK, status(request("OPTIONS", "/basket/by-mongo/xyz")))
  }

}
