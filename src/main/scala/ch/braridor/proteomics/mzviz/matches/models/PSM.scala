/*
 * Case classes for the identification results read from mzIdentML, each with a Play JSON format. A
 * PSM holds its search id, the SpectrumId it explains, the peptide with its modifications, the
 * match scores and the proteins it maps to. A protein group is stored as a main ProteinIdent plus
 * the others.
 */
package ch.braridor.proteomics.mzviz.matches.models

import ch.braridor.proteomics.mzviz.experimental.models.JsonExpFormats._
import ch.braridor.proteomics.mzviz.experimental.models.SpectrumId
import play.api.libs.json.Json

/**
 * position holds the integer mzIdentML location attribute.
 */
case class Modification(name: String, position: Int)

case class Peptide(sequence: String, modifications: List[Modification])

/** scores: cvParam name to value */
case class MatchInfo(scores: Map[String, Double], rank: Int, chargeState: Int, experimentalMoz: Double,
                     calculatedMoz: Option[Double], passThreshold: Boolean)

/** where the peptide stands in a protein of the search database (source) */
case class ProteinMatch(AC: String, source: String, start: Option[Int], end: Option[Int], previousAA: Option[String], nextAA: Option[String])

/** a peptide-spectrum match */
case class PSM(searchId: String, spectrumId: SpectrumId, pep: Peptide, matchInfo: MatchInfo, proteinList: List[ProteinMatch])

/**
 * nrSequences and nrPSMs count the distinct peptide sequences and the distinct identification
 * items of one hypothesis.
 */
case class ProteinIdent(AC: String, source: String, scores: Map[String, Double], nrSequences: Int, nrPSMs: Int, passThreshold: Boolean)

/** one protein ambiguity group: its first hypothesis and the others */
case class ProteinIdentification(searchId: String, mainProt: ProteinIdent, subsetProts: List[ProteinIdent])

case class SearchInfo(searchId: String, runId: String, title: String, database: String, submissionDate: Option[String])

/**
 * Each format is declared after the formats of the types it contains, and the format for
 * SpectrumId comes from the imported JsonExpFormats.
 */
object JsonMatchFormats {
  implicit val formatModification = Json.format[Modification]
  implicit val formatPeptide = Json.format[Peptide]
  implicit val formatMatchInfo = Json.format[MatchInfo]
  implicit val formatProteinMatch = Json.format[ProteinMatch]
  implicit val formatPSM = Json.format[PSM]
  implicit val formatProteinIdent = Json.format[ProteinIdent]
  implicit val formatProteinIdentification = Json.format[ProteinIdentification]
  implicit val formatSearchInfo = Json.format[SearchInfo]
}
