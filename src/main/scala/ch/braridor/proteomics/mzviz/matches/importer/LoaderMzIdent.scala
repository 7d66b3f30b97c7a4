/*
 * Turns a parsed mzIdentML tree into the SearchInfo, the PSMs and the protein groups of one search
 * on one run. Peptide, PeptideEvidence and DBSequence elements are first indexed by id, and the
 * later loops resolve their references through these maps, so a dangling reference throws
 * NoSuchElementException. Each item of each SpectrumIdentificationResult becomes a PSM, and each
 * ProteinAmbiguityGroup becomes one ProteinIdentification.
 */
package ch.braridor.proteomics.mzviz.matches.importer

import ch.braridor.proteomics.mzviz.experimental.models.SpectrumId
import ch.braridor.proteomics.mzviz.matches.models._

import scala.util.Try
import scala.xml.Node

/**
 * Reads an mzIdentML 1.1 document: the search, one PSM per SpectrumIdentificationItem and one
 * protein identification per ProteinAmbiguityGroup.
 */
object LoaderMzIdent {

  def attr(node: Node, name: String): String = (node \ ("@" + name)).text

  def opt(node: Node, name: String): Option[String] = Some(attr(node, name)).filter(_.nonEmpty)

  /** the numeric cvParams, by name */
  def scores(node: Node): Map[String, Double] =
    (node \ "cvParam").flatMap(p => Try(attr(p, "name") -> attr(p, "value").toDouble).toOption).toMap

  def load(root: Node, searchId: String, runId: String): (SearchInfo, List[PSM], List[ProteinIdentification]) = {
    def byId(tag: String) = (root \\ tag).map(n => attr(n, "id") -> n).toMap
    // A database is named by its name attribute, or else by the name attributes of the child
    // elements of DatabaseName, concatenated.
    val databases = (root \\ "SearchDatabase").map(n => attr(n, "id") -> opt(n, "name").getOrElse((n \ "DatabaseName" \ "_" \ "@name").text))
    val peptides = byId("Peptide")
    val evidences = byId("PeptideEvidence")
    val dbSequences = byId("DBSequence")
    val databaseNames = databases.toMap
    def protein(dbSequenceRef: String) = {
      val dbSequence = dbSequences(dbSequenceRef)
      (attr(dbSequence, "accession"), databaseNames(attr(dbSequence, "searchDatabase_ref")))
    }

    val psms = for (result <- (root \\ "SpectrumIdentificationResult").toList; item <- result \ "SpectrumIdentificationItem") yield {
      // When no cvParam is named spectrum title, the title falls back to spectrumID. It becomes
      // SpectrumId.id, the same field that the MGF TITLE fills for a spectrum.
      val title = (result \ "cvParam").find(attr(_, "name") == "spectrum title").map(attr(_, "value")).getOrElse(attr(result, "spectrumID"))
      val pep = peptides(attr(item, "peptide_ref"))
      // Each Modification takes the name of its first cvParam. A modification without a cvParam,
      // or with a location that is not an integer, throws.
      val modifications = (pep \ "Modification").map(m => Modification(attr((m \ "cvParam").head, "name"), attr(m, "location").toInt))
      val proteins = (item \ "PeptideEvidenceRef").map { ref =>
        val evidence = evidences(attr(ref, "peptideEvidence_ref"))
        val (ac, source) = protein(attr(evidence, "dBSequence_ref"))
        ProteinMatch(ac, source, opt(evidence, "start").map(_.toInt), opt(evidence, "end").map(_.toInt), opt(evidence, "pre"), opt(evidence, "post"))
      }
      // rank, chargeState, experimentalMassToCharge and passThreshold are required, and a missing
      // or malformed value throws.
      val info = MatchInfo(scores(item), attr(item, "rank").toInt, attr(item, "chargeState").toInt,
        attr(item, "experimentalMassToCharge").toDouble, opt(item, "calculatedMassToCharge").map(_.toDouble), attr(item, "passThreshold").toBoolean)
      PSM(searchId, SpectrumId(title, runId), Peptide((pep \ "PeptideSequence").text, modifications.toList), info, proteins.toList)
    }

    val proteinGroups = for (group <- (root \\ "ProteinAmbiguityGroup").toList) yield {
      val hypotheses = (group \ "ProteinDetectionHypothesis").map { hypothesis =>
        val (ac, source) = protein(attr(hypothesis, "dBSequence_ref"))
        val peptideHypotheses = hypothesis \ "PeptideHypothesis"
        // Counts distinct sequences and distinct item refs, so two evidences of the same peptide
        // count as one sequence.
        val sequences = peptideHypotheses.map(h => (peptides(attr(evidences(attr(h, "peptideEvidence_ref")), "peptide_ref")) \ "PeptideSequence").text).distinct
        val items = (peptideHypotheses \ "SpectrumIdentificationItemRef").map(attr(_, "spectrumIdentificationItem_ref")).distinct
        ProteinIdent(ac, source, scores(hypothesis), sequences.size, items.size, attr(hypothesis, "passThreshold").toBoolean)
      }
      // The first hypothesis becomes mainProt, and a group without hypotheses throws on head.
      ProteinIdentification(searchId, hypotheses.head, hypotheses.tail.toList)
    }

    (SearchInfo(searchId, runId, opt(root, "name").getOrElse(searchId), databases.map(_._2).mkString(","), opt(root, "creationDate")), psms, proteinGroups)
  }

}
