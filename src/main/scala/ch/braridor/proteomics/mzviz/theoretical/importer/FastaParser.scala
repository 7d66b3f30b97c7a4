package ch.braridor.proteomics.mzviz.theoretical.importer

import ch.braridor.proteomics.mzviz.theoretical.models.{ FastaEntry, ProteinRef }

import scala.collection.mutable.ListBuffer

/**
 * Reads FASTA: a ">" header line, then the sequence on one line or more. The accession code is the
 * first group of regexp in the header when regexp is given, else the second field of a
 * "db|AC|NAME" header, else the header's first word.
 */
object FastaParser {

  def parse(lines: Iterator[String], source: String, regexp: Option[String]): List[FastaEntry] = {
    val pattern = regexp.map(_.r)
    def accessionCode(header: String) = pattern match {
      case Some(p) => p.findFirstMatchIn(header).map(_.group(1)).getOrElse(throw new IllegalArgumentException(s"regexp $p does not match $header"))
      case None => header.split('|') match {
        case Array(_, ac, _, _*) => ac
        case _ => header.split("\\s+")(0)
      }
    }
    val entries = ListBuffer[(String, StringBuilder)]()
    for (line <- lines.map(_.trim) if line.nonEmpty)
      if (line.startsWith(">")) entries += accessionCode(line.tail.trim) -> new StringBuilder
      else entries.lastOption.foreach(_._2 ++= line)
    if (entries.isEmpty) throw new IllegalArgumentException("no FASTA entry")
    entries.toList.map { case (ac, sequence) => FastaEntry(ProteinRef(ac, source), sequence.toString) }
  }

}
