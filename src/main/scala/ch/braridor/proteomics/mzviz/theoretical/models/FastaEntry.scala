package ch.braridor.proteomics.mzviz.theoretical.models

import play.api.libs.json.Json

/** a protein is known by its accession code within its source */
case class ProteinRef(AC: String, source: String)

case class FastaEntry(proteinRef: ProteinRef, sequence: String)

object JsonTheoFormats {
  implicit val formatProteinRef = Json.format[ProteinRef]
  implicit val formatFastaEntry = Json.format[FastaEntry]
}
