/*
 * Exercises the experimental-data endpoints. MGF runs are posted, listed, counted, deleted and
 * queried by title, precursor m/z and neutral mass. MS1 data is built byte by byte into mzML and
 * mzXML bodies and read back as extracted ion chromatograms. The companion object's lazy val posts
 * the two shared runs once per JVM, and because JUnit fixes no test order, every test that reads
 * expA or expB forces it first. Tests that delete or fail on purpose use their own run names, so
 * the shared runs stay intact.
 */
package ch.braridor.proteomics.mzviz.experimental

import java.io.ByteArrayOutputStream
import java.nio.{ ByteBuffer, ByteOrder }
import java.util.Base64
import java.util.zip.DeflaterOutputStream

import ch.braridor.proteomics.mzviz.TestService._
import ch.braridor.proteomics.mzviz.experimental.importer.LoaderMGF
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{ JsValue, Json }
import play.api.test.Helpers._

object ExperimentalTest {

  def mgf(spectra: String*): String = spectra.map(s => s"BEGIN IONS\n$s\nEND IONS\n").mkString("# two runs\nMASS=Monoisotopic\n", "\n", "")

  // neutral masses: a 998.49, b 1798.48 (charge 3), c has no charge
  val runA = mgf("TITLE=a\nPEPMASS=500.25 1000\nCHARGE=2+\nRTINSECONDS=60.5\nSCANS=10\n100.1 50\n200.2 300\n300.3 10",
    "TITLE=b\nPEPMASS=600.5\nCHARGE=3+\n100.1 5\n200.2 30", "TITLE=c\nPEPMASS=500.7\n150 10")
  lazy val loaded = for ((run, body) <- Seq("expA" -> runA, "expB" -> mgf("TITLE=a\nPEPMASS=400\n100 1"))) yield json(POST, s"/exp/msrun/$run", body)

  def titles(v: JsValue): List[String] = (v \\ "title").map(_.as[String]).toList.sorted

  /**
   * Packs the values as 8-byte doubles or 4-byte floats in the given byte order, optionally
   * zlib-deflates them, then Base64-encodes the result. For example, two 32-bit values give 8 raw
   * bytes before compression.
   */
  def base64(values: Seq[Double], bits64: Boolean, zlib: Boolean, order: ByteOrder): String = {
    val buffer = ByteBuffer.allocate(values.size * (if (bits64) 8 else 4)).order(order)
    values.foreach(v => if (bits64) buffer.putDouble(v) else buffer.putFloat(v.toFloat))
    val bytes = new ByteArrayOutputStream
    val out = if (zlib) new DeflaterOutputStream(bytes) else bytes
    out.write(buffer.array)
    // Closing the deflater writes its final block, and without it the compressed data is cut
    // short. On the plain byte stream, close does nothing.
    out.close()
    Base64.getEncoder.encodeToString(bytes.toByteArray)
  }

  /**
   * mzML form: separate m/z and intensity arrays, each little-endian, with precision and
   * compression named in cvParams, and the scan time carried with its unit name.
   */
  def mzMLSpectrum(level: Int, time: String, unit: String, peaks: Seq[(Double, Double)], bits64: Boolean, zlib: Boolean): String = {
    def array(name: String, values: Seq[Double]) = s"""<binaryDataArray><cvParam name="${if (bits64) 64 else 32}-bit float"/>
      <cvParam name="${if (zlib) "zlib" else "no"} compression"/><cvParam name="$name"/>
      <binary>${base64(values, bits64, zlib, ByteOrder.LITTLE_ENDIAN)}</binary></binaryDataArray>"""
    s"""<spectrum><cvParam name="ms level" value="$level"/><scanList><scan><cvParam name="scan start time" value="$time" unitName="$unit"/></scan></scanList>
      <binaryDataArrayList>${array("m/z array", peaks.map(_._1))}${array("intensity array", peaks.map(_._2))}</binaryDataArrayList></spectrum>"""
  }

  /**
   * mzXML form: m/z and intensity are interleaved in one big-endian array, and the retention time
   * is an ISO duration in seconds. inner is placed inside the scan, so a fragment scan can nest
   * within its MS1 scan.
   */
  def mzXMLScan(level: Int, time: Double, peaks: Seq[(Double, Double)], bits64: Boolean, zlib: Boolean, inner: String = ""): String =
    s"""<scan msLevel="$level" retentionTime="PT${time}S"><peaks precision="${if (bits64) 64 else 32}" compressionType="${if (zlib) "zlib" else "none"}">${
      base64(peaks.flatMap(p => Seq(p._1, p._2)), bits64, zlib, ByteOrder.BIG_ENDIAN)}</peaks>$inner</scan>"""

}

class ExperimentalTest {

  import ExperimentalTest._

  @Test def loadListStatsAndDelete(): Unit = {
    assertEquals(Seq(Json.obj("inserted" -> 3), Json.obj("inserted" -> 1)), loaded)
    assertEquals(Json.obj("inserted" -> 1), json(POST, "/exp/msrun/expGone", mgf("TITLE=x\n1 1")))
    assertTrue(get("/exp/msruns").as[List[String]].containsSlice(List("expA", "expB", "expGone")))
    assertEquals(Json.obj("spectra" -> 3), get("/exp") \ "expA")
    assertEquals(Json.obj("deleted" -> 1), json(DELETE, "/exp/msrun/expGone"))
    assertFalse(get("/exp/msruns").as[List[String]].contains("expGone"))
    assertFalse(get("/exp").as[Map[String, JsValue]].contains("expGone"))
  }

  @Test def spectrumPeaksRankedCutAndSorted(): Unit = {
    loaded
    val spectrum = get("/exp/spectrum/expA/a")
    assertEquals(Json.obj("moz" -> 500.25, "intensity" -> 1000, "charge" -> 2, "retentionTime" -> 60.5), spectrum \ "ref" \ "precursor")
    // Peaks come ranked by intensity (300, 50, then 10), and the first moz in the tree belongs to
    // the precursor, hence the drop. Keeping the two most intense and sorting by moz gives 100.1,
    // then 200.2.
    assertEquals(List(200.2, 100.1, 300.3), (spectrum \\ "moz").drop(1).map(_.as[Double]))
    assertEquals(List(0, 1, 2), (spectrum \\ "intensityRank").map(_.as[Int]))
    assertEquals(List(100.1, 200.2), (get("/exp/spectrum/expA/a?mostIntense=2&sortByMoz=true") \ "peaks" \\ "moz").map(_.as[Double]))
    assertEquals(NOT_FOUND, status(request(GET, "/exp/spectrum/expA/none")))
  }

  @Test def spectrumRefs(): Unit = {
    loaded
    assertEquals(Json.obj("id" -> "a", "runId" -> "expA"), get("/exp/spectrum-ref/expA/a") \ "spectrumId")
    assertEquals(10, (get("/exp/spectrum-ref/expA/a") \ "scanNumber").as[Int])
    assertEquals(NOT_FOUND, status(request(GET, "/exp/spectrum-ref/expB/b")))
    assertEquals(List("a", "b", "c"), titles(get("/exp/spectra-ref/expA")))
  }

  @Test def toleranceLookups(): Unit = {
    loaded
    // With no tolerance given, 500.5 reaches a at 500.25 and c at 500.7 but not b. With 0.2 around
    // 500.6, only c (0.1 away) is left, and a (0.35 away) drops out.
    assertEquals(List("a", "c"), titles(get("/exp/spectra-ref/expA/500.5")))
    assertEquals(List("c"), titles(get("/exp/spectra-ref/expA/500.6?tolerance=0.2")))
    assertEquals(List("a", "c"), titles(get("/exp/spectra/expA/500.5")))
    assertEquals(1, (get("/exp/spectra/expA/600.4?tolerance=0.2") \\ "peaks").size)
    // 999.49 at charge 1 and 600.5 at charge 3 hold each the mass of one spectrum
    assertEquals(List("a"), titles(get("/exp/spectra-ref/expA/by-mass/999.49/1?tolerance=0.1")))
    assertEquals(List("b"), titles(get("/exp/spectra-ref/expA/by-mass/600.5/3")))
    // c has no charge, so it has no neutral mass to match.
    assertEquals(Nil, titles(get("/exp/spectra-ref/expA/by-mass/500.7/1")))
  }

  @Test def mgfReaderRules(): Unit = {
    // The reader skips lines before BEGIN IONS as well as comment and blank lines, and trims
    // around the equals sign. It keeps the first of several charges and the first scan of a range,
    // splits peaks on tabs as on spaces and ignores a trailing peak charge. With no PEPMASS the
    // precursor m/z is None, and peaks are listed by rank, so 20/8 comes first.
    val List(spectrum) = LoaderMGF.load(Iterator("COM=header", "BEGIN IONS", "TITLE = t 1", "CHARGE=3+ and 4+", "SCANS=7-9",
      "; comment", "10.5\t2 1+", "", "20 8", "END IONS"), "run")
    assertEquals("t 1", spectrum.ref.title)
    assertEquals((Some(3), Some(7), None), (spectrum.ref.precursor.charge, spectrum.ref.scanNumber, spectrum.ref.precursor.moz))
    assertEquals(List((20.0, 0), (10.5, 1)), spectrum.peaks.map(p => (p.moz, p.intensityRank)))
    // Each body fails for a different reason: a peak without intensity, a non-numeric intensity, a
    // peak outside any block, and a block without a title.
    for (bad <- Seq("BEGIN IONS\nTITLE=t\n10\nEND IONS", "BEGIN IONS\nTITLE=t\n10 x\nEND IONS", "1 2", "BEGIN IONS\n1 2\nEND IONS"))
      assertTrue(bad, scala.util.Try(LoaderMGF.load(bad.split("\n").iterator, "run")).failed.get.getMessage.startsWith("MGF line"))
    assertEquals(BAD_REQUEST, status(request(POST, "/exp/msrun/expEmpty", "")))
    assertTrue((json(POST, "/exp/msrun/expBad", mgf("TITLE=t\n12 abc")) \ "error").as[String].contains("line 5"))
  }

  @Test def ms1FromMzMLAndXic(): Unit = {
    val mzML = "<indexedmzML><mzML><run><spectrumList>" + mzMLSpectrum(1, "1", "minute", Seq(400.0 -> 100, 500.0 -> 200), bits64 = true, zlib = true) +
      mzMLSpectrum(2, "62", "second", Seq(500.0 -> 999), bits64 = true, zlib = false) +
      mzMLSpectrum(1, "90", "second", Seq(500.005 -> 50, 600.0 -> 7), bits64 = false, zlib = false) + "</spectrumList></run></mzML></indexedmzML>"
    // The threshold of 10 drops 600/7. The fragment spectrum at 62 s never shows in a
    // chromatogram, and the first scan's 1 minute appears as rt 60.
    assertEquals(Json.obj("inserted" -> 3), json(POST, "/exp/ms1/ms1A?intensityThreshold=10", mzML))
    assertEquals(Json.parse("""[{"rt":60,"intensity":200},{"rt":75,"intensity":0},{"rt":90,"intensity":50}]"""), get("/exp/xic/ms1A/500"))
    // A tolerance of 0.002 keeps 500.0 but excludes 500.005, which is 0.004 away.
    assertEquals(Json.parse("""[{"rt":60,"intensity":200}]"""), get("/exp/xic/ms1A/500.001?tolerance=0.002&rtTolerance=40"))
    assertEquals(Json.parse("""[{"rt":60,"intensity":100}]"""), get("/exp/xic/ms1A/400"))
    // The only peak at 600 had intensity 7, below the threshold, so nothing was stored for it.
    assertEquals(Json.arr(), get("/exp/xic/ms1A/600"))
  }

  @Test def ms1FromMzXML(): Unit = {
    val mzXML = "<mzXML><msRun>" + mzXMLScan(1, 10, Seq(500.0 -> 10, 700.0 -> 20), bits64 = false, zlib = false,
      mzXMLScan(2, 11, Seq(500.0 -> 99), bits64 = false, zlib = false)) + mzXMLScan(1, 15, Seq(500.001 -> 30), bits64 = true, zlib = true) + "</msRun></mzXML>"
    assertEquals(Json.obj("inserted" -> 3), json(POST, "/exp/ms1/ms1B?fileType=MZXML", mzXML))
    // The default tolerance takes both 500.0 and 500.001, while the nested fragment scan's 500/99
    // is absent.
    assertEquals(Json.parse("""[{"rt":10,"intensity":10},{"rt":15,"intensity":30}]"""), get("/exp/xic/ms1B/500"))
    // The run delete reports 0 here, yet the chromatogram read afterwards is empty.
    assertEquals(Json.obj("deleted" -> 0), json(DELETE, "/exp/msrun/ms1B"))
    assertEquals(Json.arr(), get("/exp/xic/ms1B/500"))
    assertEquals(BAD_REQUEST, status(request(POST, "/exp/ms1/ms1B?fileType=foo", mzXML)))
  }

}
