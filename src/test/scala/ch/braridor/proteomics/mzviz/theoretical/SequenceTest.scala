/*
 * Exercises sequence loading from a FASTA body and from a local file named in the URL. It also
 * covers lookup by source and accession, per-source statistics, deleting a source, and the
 * parser's header rules. Each test uses its own source names.
 */
package ch.braridor.proteomics.mzviz.theoretical

import java.nio.file.Files

import ch.braridor.proteomics.mzviz.TestService._
import ch.braridor.proteomics.mzviz.theoretical.importer.FastaParser
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{ JsValue, Json }
import play.api.test.Helpers._

class SequenceTest {

  /**
   * Two entries. The first sequence spans two lines and is followed by a blank line, giving
   * MKVLAAGG (8 residues); PEP adds 3, which makes the 11 in the stats.
   */
  val uniProt = ">sp|P12345|NAME_HUMAN Some protein OS=Homo sapiens\nMKVL\nAAGG\n\n>tr|Q99|X_HUMAN\nPEP\n"

  @Test def loadFastaBodyAndLocalFile(): Unit = {
    assertEquals(Json.obj("inserted" -> 2), json(POST, "/sequences/seqUni/fasta", uniProt))
    val file = Files.createTempFile("plain", ".fasta")
    Files.write(file, ">gene1 protein=abc ID:XYZ1\nMMMM\n>gene2 ID:XYZ2\nKK\n".getBytes)
    // The file path is URL-encoded to fit in one path segment, and the regexp parameter is
    // percent-encoded. Its group takes the accession from each header, giving XYZ1 and XYZ2.
    val path = java.net.URLEncoder.encode(file.toString, "UTF-8")
    assertEquals(Json.obj("inserted" -> 2), json(POST, s"/sequences/seqPlain/local/$path?regexp=ID:(%5Cw%2B)"))
    assertEquals(Json.obj("proteinRef" -> Json.obj("AC" -> "P12345", "source" -> "seqUni"), "sequence" -> "MKVLAAGG"), get("/sequence/seqUni/P12345"))
    assertEquals("KK", (get("/sequence/seqPlain/XYZ2") \ "sequence").as[String])
    assertTrue(Set("seqUni", "seqPlain").subsetOf(get("/sequences/list-sources").as[Set[String]]))
    assertEquals(Json.obj("entries" -> 2, "residues" -> 11), get("/sequences/stats") \ "seqUni")
    assertEquals(NOT_FOUND, status(request(GET, "/sequence/seqUni/XYZ2")))
    assertEquals(NOT_FOUND, status(request(POST, s"/sequences/seqPlain/local/$path.none")))
  }

  @Test def deleteSource(): Unit = {
    assertEquals(Json.obj("inserted" -> 2), json(POST, "/sequences/seqGone/fasta", uniProt))
    assertEquals(Json.obj("deleted" -> 2), json(DELETE, "/sequences/seqGone"))
    assertFalse(get("/sequences/list-sources").as[Set[String]].contains("seqGone"))
    assertFalse(get("/sequences/stats").as[Map[String, JsValue]].contains("seqGone"))
    assertEquals(OK, status(request("OPTIONS", "/sequences/seqGone/fasta")))
  }

  @Test def headerRulesAndErrors(): Unit = {
    def acs(fasta: String, regexp: Option[String] = None) = FastaParser.parse(fasta.split("\n").iterator, "s", regexp).map(_.proteinRef.AC)
    // The second pipe field is taken when a header has three. With only two, the whole first word
    // stays, and a space after the > is skipped.
    assertEquals(List("P1", "gi|7", "Q2"), acs(">sp|P1|N desc\nA\n>gi|7 two fields\nC\n> Q2 first word\nD"))
    assertEquals(List("7"), acs(">gi|7|x\nA", Some("gi\\|(\\d+)")))
    // A regexp that does not match a header makes the whole parse fail.
    assertTrue(scala.util.Try(acs(">abc\nA", Some("ID:(\\w+)"))).isFailure)
    assertEquals(BAD_REQUEST, status(request(POST, "/sequences/seqEmpty/fasta", "")))
  }

}
