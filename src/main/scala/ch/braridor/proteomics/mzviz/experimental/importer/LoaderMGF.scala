package ch.braridor.proteomics.mzviz.experimental.importer

import ch.braridor.proteomics.mzviz.experimental.models._

import scala.collection.mutable.ListBuffer

/**
 * Reads MGF: each BEGIN IONS .. END IONS block is one spectrum, with TITLE, PEPMASS, CHARGE,
 * RTINSECONDS and SCANS parameters and "m/z intensity" peak lines. Parameters outside the blocks
 * and comment lines are passed over.
 */
object LoaderMGF {

  def load(lines: Iterator[String], runId: String): List[ExpSpectrum] = {
    val spectra = ListBuffer[ExpSpectrum]()
    var params: Option[Map[String, String]] = None // inside a block
    val peaks = ListBuffer[(Double, Double)]()
    for ((raw, i) <- lines.zipWithIndex; line = raw.trim if line.nonEmpty && !"#;!/".contains(line.head)) try {
      (line, params) match {
        case ("BEGIN IONS", _) => params = Some(Map()); peaks.clear()
        case ("END IONS", Some(p)) => spectra += spectrum(p, peaks.toList, runId); params = None
        case (_, Some(p)) if line.contains('=') =>
          val (key, value) = line.splitAt(line.indexOf('='))
          params = Some(p + (key.trim.toUpperCase -> value.tail.trim))
        case (_, None) if line.contains('=') =>
        case (_, Some(_)) =>
          val Array(moz, intensity, _*) = line.split("\\s+")
          peaks += ((moz.toDouble, intensity.toDouble))
      }
    } catch {
      case e: Exception => throw new IllegalArgumentException(s"MGF line ${i + 1} cannot be read: $line")
    }
    if (spectra.isEmpty) throw new IllegalArgumentException("no spectrum in the MGF body")
    spectra.toList
  }

  def firstInt(value: String): Int = "\\d+".r.findFirstIn(value).get.toInt

  /** peaks ranked by decreasing intensity, and kept in that order */
  def spectrum(params: Map[String, String], peaks: List[(Double, Double)], runId: String): ExpSpectrum = {
    val title = params("TITLE")
    val pepMass = params.get("PEPMASS").map(_.split("\\s+").map(_.toDouble))
    val precursor = ExpPrecursor(pepMass.map(_(0)), pepMass.flatMap(_.lift(1)), params.get("CHARGE").map(firstInt),
      params.get("RTINSECONDS").map(_.toDouble))
    val ranked = peaks.sortBy(-_._2).zipWithIndex.map { case ((moz, intensity), rank) => ExpPeak(moz, intensity, rank) }
    ExpSpectrum(SpectrumRef(SpectrumId(title, runId), title, params.get("SCANS").map(firstInt), precursor), ranked)
  }

}
