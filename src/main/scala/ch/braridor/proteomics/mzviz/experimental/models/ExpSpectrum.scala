package ch.braridor.proteomics.mzviz.experimental.models

import play.api.libs.json.Json

/** a spectrum is known by its id (the MGF TITLE) within its run */
case class SpectrumId(id: String, runId: String)

case class ExpPrecursor(moz: Option[Double], intensity: Option[Double], charge: Option[Int], retentionTime: Option[Double])

case class SpectrumRef(spectrumId: SpectrumId, title: String, scanNumber: Option[Int], precursor: ExpPrecursor)

/** intensityRank 0 is the spectrum's most intense peak */
case class ExpPeak(moz: Double, intensity: Double, intensityRank: Int)

case class ExpSpectrum(ref: SpectrumRef, peaks: List[ExpPeak])

/** one MS1 peak, rt in seconds */
case class Ms1Peak(runId: String, rt: Double, moz: Double, intensity: Double)

object JsonExpFormats {
  implicit val formatSpectrumId = Json.format[SpectrumId]
  implicit val formatExpPrecursor = Json.format[ExpPrecursor]
  implicit val formatSpectrumRef = Json.format[SpectrumRef]
  implicit val formatExpPeak = Json.format[ExpPeak]
  implicit val formatExpSpectrum = Json.format[ExpSpectrum]
  implicit val formatMs1Peak = Json.format[Ms1Peak]
}
