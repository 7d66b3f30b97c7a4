/*
 * Exercises the search-result endpoints on one small mzIdentML document, loaded as mA (linked to
 * the MGF run mRun) and as mB (with no run). It covers PSM and protein-group reading, queries by
 * accession, spectrum and modification, search comparison and spectrum similarity. The companion
 * object's lazy val posts the run and both searches once, so tests force it before reading. The
 * last test calls the similarity score directly on hand-made peaks.
 */
package ch.braridor.proteomics.mzviz.matches

import ch.braridor.proteomics.mzviz.TestService._
import ch.braridor.proteomics.mzviz.experimental.ExperimentalTest.mgf
import ch.braridor.proteomics.mzviz.experimental.models.ExpPeak
import ch.braridor.proteomics.mzviz.matches.services.SimilarSpectra
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{ JsValue, Json }
import play.api.test.Helpers._

object MatchesTest {

  /**
   * Every item has charge 2 and m/z 500.25. Only rank 1 passes the threshold, and the Mascot score
   * is 50 minus the rank, so I1 scores 49. The evidences become PeptideEvidenceRef elements in the
   * order given.
   */
  def item(id: String, rank: Int, peptide: String, evidences: String*) =
    s"""<SpectrumIdentificationItem id="$id" rank="$rank" chargeState="2" experimentalMassToCharge="500.25" peptide_ref="$peptide" passThreshold="${rank == 1}">
       ${evidences.map(e => s"""<PeptideEvidenceRef peptideEvidence_ref="$e"/>""").mkString}<cvParam name="Mascot:score" value="${50 - rank}"/></SpectrumIdentificationItem>"""

  // spectrum q: Oxidation peptide PEPMK in P1 and P2, then AAAK in P1; spectrum n: AAAK
  val mzIdentML = s"""<MzIdentML name="my search" creationDate="2026-01-02"><SequenceCollection>
    <DBSequence id="D1" accession="P1" searchDatabase_ref="DB"/><DBSequence id="D2" accession="P2" searchDatabase_ref="DB"/>
    <Peptide id="ox"><PeptideSequence>PEPMK</PeptideSequence><Modification location="4"><cvParam name="Oxidation"/></Modification></Peptide>
    <Peptide id="plain"><PeptideSequence>AAAK</PeptideSequence></Peptide>
    <PeptideEvidence id="E1" dBSequence_ref="D1" peptide_ref="ox" start="3" end="7" pre="K" post="L"/>
    <PeptideEvidence id="E2" dBSequence_ref="D2" peptide_ref="ox"/><PeptideEvidence id="E3" dBSequence_ref="D1" peptide_ref="plain"/>
    </SequenceCollection><Inputs><SearchDatabase id="DB" name="SwissProt"/></Inputs><SpectrumIdentificationList>
    <SpectrumIdentificationResult spectrumID="index=0">${item("I1", 1, "ox", "E1", "E2")}${item("I2", 2, "plain", "E3")}
    <cvParam name="spectrum title" value="q"/></SpectrumIdentificationResult>
    <SpectrumIdentificationResult spectrumID="n">${item("I3", 1, "plain", "E3")}</SpectrumIdentificationResult></SpectrumIdentificationList>
    <ProteinAmbiguityGroup><ProteinDetectionHypothesis dBSequence_ref="D1" passThreshold="true">
    <PeptideHypothesis peptideEvidence_ref="E1"><SpectrumIdentificationItemRef spectrumIdentificationItem_ref="I1"/></PeptideHypothesis>
    <PeptideHypothesis peptideEvidence_ref="E3"><SpectrumIdentificationItemRef spectrumIdentificationItem_ref="I2"/>
    <SpectrumIdentificationItemRef spectrumIdentificationItem_ref="I3"/></PeptideHypothesis><cvParam name="Mascot:score" value="57.5"/></ProteinDetectionHypothesis>
    <ProteinDetectionHypothesis dBSequence_ref="D2" passThreshold="false"><PeptideHypothesis peptideEvidence_ref="E2">
    <SpectrumIdentificationItemRef spectrumIdentificationItem_ref="I1"/></PeptideHypothesis></ProteinDetectionHypothesis></ProteinAmbiguityGroup></MzIdentML>"""

  // q's near copy n scores close to 1; far shares no peak with q
  lazy val loaded = Seq(
    json(POST, "/exp/msrun/mRun", mgf("TITLE=q\n100 10\n200 20\n300 30", "TITLE=n\n100.1 11\n200 20\n300.2 29", "TITLE=far\n700 30\n800 10")),
    json(POST, "/search/mA?runId=mRun", mzIdentML), json(POST, "/search/mB?resultType=MZIDENTML", mzIdentML))

  /**
   * Pairs each PSM's spectrum id with its peptide sequence, in the order the service returns them.
   */
  def psmKeys(v: JsValue): List[(String, String)] =
    v.as[List[JsValue]].map(p => ((p \ "spectrumId" \ "id").as[String], (p \ "pep" \ "sequence").as[String]))

}

class MatchesTest {

  import MatchesTest._

  @Test def loadListGetAndDeleteSearches(): Unit = {
    // loaded(1) is mA's answer: three PSMs, with I1 and I2 on q and I3 on n.
    assertEquals(Json.obj("inserted" -> 3), loaded(1))
    assertEquals(Json.obj("searchId" -> "mA", "runId" -> "mRun", "title" -> "my search", "database" -> "SwissProt", "submissionDate" -> "2026-01-02"), get("/search/mA"))
    assertEquals(Json.obj("inserted" -> 3), json(POST, "/search/mGone1", mzIdentML))
    assertEquals(Json.obj("inserted" -> 3), json(POST, "/search/mGone2", mzIdentML))
    assertTrue(Set("mA", "mB", "mGone1", "mGone2").subsetOf((get("/search") \\ "searchId").map(_.as[String]).toSet))
    // Comma-separated ids delete several searches in one call, and the count is of searches.
    // Afterwards their PSMs and protein matches come back as empty arrays rather than errors.
    assertEquals(Json.obj("deleted" -> 2), json(DELETE, "/search/mGone1,mGone2"))
    assertEquals(NOT_FOUND, status(request(GET, "/search/mGone1")))
    assertEquals(Json.arr(), get("/match/psms/mGone2"))
    assertEquals(Json.arr(), get("/match/protein-matches/mGone1,mGone2"))
    assertEquals(BAD_REQUEST, status(request(POST, "/search/mBad", "not XML")))
    assertEquals(BAD_REQUEST, status(request(POST, "/search/mBad?resultType=pepXML", mzIdentML)))
  }

  @Test def readerRulesThroughPSMsAndProteinMatches(): Unit = {
    loaded
    val psms = get("/match/psms/mA")
    // q's result carries a spectrum title cvParam, which replaces its spectrumID index=0 as the
    // id. n has no title and keeps its spectrumID.
    assertEquals(List("q" -> "PEPMK", "q" -> "AAAK", "n" -> "AAAK"), psmKeys(psms))
    assertEquals(Json.arr(Json.obj("name" -> "Oxidation", "position" -> 4)), psms(0) \ "pep" \ "modifications")
    assertEquals(Json.obj("scores" -> Json.obj("Mascot:score" -> 49), "rank" -> 1, "chargeState" -> 2, "experimentalMoz" -> 500.25, "passThreshold" -> true), psms(0) \ "matchInfo")
    // E1, which has start, end and neighbours, yields every field, while E2 yields only its
    // accession. The source is the search database's name, not the DBSequence reference.
    assertEquals(Json.arr(Json.obj("AC" -> "P1", "source" -> "SwissProt", "start" -> 3, "end" -> 7, "previousAA" -> "K", "nextAA" -> "L"),
      Json.obj("AC" -> "P2", "source" -> "SwissProt")), psms(0) \ "proteinList")
    val List(group) = get("/match/protein-matches/mA").as[List[JsValue]]
    // P1 is the main protein, with two sequences (PEPMK and AAAK) and three PSMs (I1 to I3). P2,
    // reached only through I1, becomes a subset protein.
    assertEquals(Json.obj("AC" -> "P1", "source" -> "SwissProt", "scores" -> Json.obj("Mascot:score" -> 57.5), "nrSequences" -> 2, "nrPSMs" -> 3, "passThreshold" -> true), group \ "mainProt")
    assertEquals(List("P2"), (group \ "subsetProts" \\ "AC").map(_.as[String]))
  }

  @Test def psmQueries(): Unit = {
    loaded
    val withRefs = get("/match/psms/mA?addSpectrumRef=true").as[List[JsValue]]
    assertEquals(List("q", "q", "n"), withRefs.map(p => (p \ "spectrumRef" \ "title").as[String]))
    // mB was posted without a runId, so no spectrum reference is attached.
    assertEquals(Nil, (get("/match/psms/mB?addSpectrumRef=true") \\ "spectrumRef"))
    // P2 occurs only in E2, on I1, once per search, which gives two PEPMK hits across mA and mB.
    assertEquals(List("q" -> "PEPMK", "q" -> "PEPMK"), psmKeys(get("/match/psms/mA,mB/by-ac/P2")))
    assertEquals(3, get("/match/psms/mA/by-ac/P1?sequenceSource=SwissProt").as[List[JsValue]].size)
    assertEquals(Json.arr(), get("/match/psms/mA/by-ac/P2?sequenceSource=TrEMBL"))
    assertEquals(List("n" -> "AAAK"), psmKeys(get("/match/psms/mA/by-spectrum/n")))
    assertEquals(Json.parse("""[{"AC":"P1","source":"SwissProt"},{"AC":"P2","source":"SwissProt"}]"""), get("/match/proteins/mA,mB"))
    assertEquals(Json.arr(), get("/match/proteins/mA?withModif=Phospho"))
    // Oxidation is counted once per search: I1 in mA and I1 in mB.
    assertEquals(Json.obj("Oxidation" -> 2), get("/match/modifications/mA,mB"))
  }

  @Test def compareSearches(): Unit = {
    loaded
    val (all, one) = (Json.obj("nrPSMs" -> 3, "nrSequences" -> 2), Json.obj("nrPSMs" -> 1, "nrSequences" -> 1))
    assertEquals(Json.obj("P1" -> Json.obj("mA" -> all, "mB" -> all), "P2" -> Json.obj("mA" -> one, "mB" -> one)), get("/compare/mA,mB"))
    // Restricted to oxidised PSMs, only I1 remains, and it maps to both P1 and P2.
    assertEquals(Json.obj("P1" -> Json.obj("mA" -> one), "P2" -> Json.obj("mA" -> one)), get("/compare/mA?withModif=Oxidation"))
  }

  @Test def similarSpectra(): Unit = {
    loaded
    // With a 0.5 threshold only n, q's near copy, is returned; q itself is never listed.
    val List(similar) = get("/match/sim/mRun/q/0.5/0.25").as[List[JsValue]]
    assertEquals("n", (similar \ "spectrumRef" \ "title").as[String])
    // The expected value fits paired intensities divided by the product of norms. q (10, 20, 30)
    // against n (11, 20, 29) gives 1380 over √1400·√1362 ≈ 1380.9, about 0.999.
    assertEquals(0.99, (similar \ "score").as[Double], 0.01)
    assertEquals(List("n" -> "AAAK"), psmKeys(similar \ "psms"))
    // A threshold of 0 also admits far, whose score is 0, and it is listed after n.
    assertEquals(List("n", "far"), (get("/match/sim/mRun/q/0/0.25") \\ "title").map(_.as[String]))
    assertEquals(NOT_FOUND, status(request(GET, "/match/sim/mRun/none/0.5/0.1")))
    assertEquals(BAD_REQUEST, status(request(GET, "/match/sim/mRun/q/high/0.1")))
  }

  @Test def similarityScoreRule(): Unit = {
    def peaks(p: (Double, Double)*) = p.toList.map { case (moz, intensity) => ExpPeak(moz, intensity, 0) }
    // Identical spectra score 1, and spectra with no peak within 0.1 score 0. In the third case,
    // 4·5 = 20 over √(4²+3²)·5 = 25 gives 0.8, because the unpaired 3 still counts in the norm.
    assertEquals(1.0, SimilarSpectra.score(peaks(100.0 -> 3, 200.0 -> 4), peaks(100.0 -> 3, 200.0 -> 4), 0.1), 1e-9)
    assertEquals(0.0, SimilarSpectra.score(peaks(100.0 -> 3), peaks(100.2 -> 3), 0.1), 1e-9)
    // each peak is paired once, the most intense first: 4 takes 5, and 3, nearer to it, is left unpaired
    assertEquals(0.8, SimilarSpectra.score(peaks(100.0 -> 4, 100.05 -> 3), peaks(100.04 -> 5), 0.1), 1e-9)
  }

}
