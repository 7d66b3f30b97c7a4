package ch.braridor.proteomics.mzviz.matches.services

import ch.braridor.proteomics.mzviz.experimental.models.ExpPeak

/**
 * Compares two spectra: the most intense peak of the first is paired with the nearest peak of the
 * second within matchTol Da, then the next one with the nearest of those left, and so on. The score
 * is the cosine of the paired intensities over all intensities: 1 for the same peaks.
 */
object SimilarSpectra {

  def score(a: List[ExpPeak], b: List[ExpPeak], matchTol: Double): Double = {
    var free = b
    val products = for (p <- a.sortBy(-_.intensity)) yield {
      val near = free.filter(q => math.abs(q.moz - p.moz) <= matchTol)
      if (near.isEmpty) 0.0
      else {
        val q = near.minBy(q => math.abs(q.moz - p.moz))
        free = free.filterNot(_ eq q)
        p.intensity * q.intensity
      }
    }
    def norm(peaks: List[ExpPeak]) = math.sqrt(peaks.map(p => p.intensity * p.intensity).sum)
    if (a.isEmpty || b.isEmpty) 0.0 else products.sum / (norm(a) * norm(b))
  }

}
