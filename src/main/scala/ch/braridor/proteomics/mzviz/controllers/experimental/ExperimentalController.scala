/*
 * Serves MS runs over HTTP. Uploads are parsed by LoaderMGF or LoaderMS1 and stored in the spectra
 * or ms1 collections of ExpMongoDBService. Queries read back through the same collections, and
 * queries and lookups are shaped by that service's spectrumQuery, runQuery, mozQuery, range,
 * findRefs and xic. A failed parse becomes a 400 through loading, and a missing spectrum becomes a
 * 404 through error.
 */
package ch.braridor.proteomics.mzviz.controllers.experimental

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.experimental.importer.{ LoaderMGF, LoaderMS1 }
import ch.braridor.proteomics.mzviz.experimental.models.JsonExpFormats._
import ch.braridor.proteomics.mzviz.experimental.models._
import ch.braridor.proteomics.mzviz.experimental.services.ExpMongoDBService._
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.Action

@Api(value = "/exp", description = "MS runs: MS/MS spectra from MGF, MS1 peaks from mzML or mzXML")
object ExperimentalController extends CommonController {

  /**
   * Subtracted from a precursor m/z before multiplying by the charge, which turns m/z into a
   * neutral mass in findSpectrumRefByMassTol.
   */
  val protonMass = 1.007276

  @ApiOperation(value = "Number of spectra of each run", httpMethod = "GET")
  def stats() = Action.async {
    // Counts how often each id occurs in the list runIds yields; for example, List("a", "a", "b")
    // answers {"a":{"spectra":2},"b":{"spectra":1}}.
    runIds.map(ids => Ok(Json.toJson(ids.groupBy(identity).mapValues(l => Json.obj("spectra" -> l.size)))))
  }

  @ApiOperation(value = "Ids of the loaded runs", httpMethod = "GET")
  def listMSRunIds() = Action.async(spectra.distinct("ref.spectrumId.runId").map(ids => Ok(Json.toJson(ids))))

  @ApiOperation(value = "CORS preflight", httpMethod = "OPTIONS")
  def options(runId: String) = preflight

  @ApiOperation(value = "Load an MS/MS run from an MGF body", httpMethod = "POST")
  def loadMSRun(runId: String) = Action.async(parse.temporaryFile) { request =>
    // Because lines closes the file as soon as LoaderMGF.load returns, load must consume the
    // iterator before returning. Any exception while reading is caught by loading, since read is
    // by-name, and answered as 400. Otherwise the count from insertAll is answered.
    loading(lines(request.body.file)(LoaderMGF.load(_, runId)))(spectra.insertAll(_))
  }

  @ApiOperation(value = "Delete a run's spectra and MS1 peaks", httpMethod = "DELETE")
  def deleteMSRun(runId: String) = Action.async(deleted(delete(runId)))

  @ApiOperation(value = "Load the MS1 peaks of an mzML or mzXML body", httpMethod = "POST")
  def loadMS1(runId: String, intensityThreshold: Option[Double], fileType: Option[String]) = Action.async(parse.temporaryFile) { request =>
    // The format defaults to mzML. Each scan pairs a retention time with (moz, intensity) peaks,
    // and every peak that passes the threshold becomes one Ms1Peak. With threshold 100, (500.2,
    // 150) is kept and (501.1, 80) dropped. Without a threshold the cut is 0.0.
    loading(LoaderMS1.load(request.body.file, fileType.getOrElse("mzML"))) { scans =>
      ms1.insertAll(for ((rt, peaks) <- scans; (moz, intensity) <- peaks if intensity >= intensityThreshold.getOrElse(0.0))
        yield Ms1Peak(runId, rt, moz, intensity))
    }
  }

  @ApiOperation(value = "One spectrum, peaks by decreasing intensity", httpMethod = "GET")
  def findExpSpectrum(runId: String, spId: String, sortByMoz: Option[Boolean], mostIntense: Option[Integer]) = Action.async {
    spectra.find[ExpSpectrum](spectrumQuery(runId, spId)).map {
      case sp :: _ =>
        // Peaks are ordered by ascending intensityRank before mostIntense are taken, so the lowest
        // ranks survive; without mostIntense all peaks stay, and 0 or less leaves none. Only the
        // first spectrum found is used.
        val peaks = sp.peaks.sortBy(_.intensityRank).take(mostIntense.fold(sp.peaks.size)(_.intValue))
        // The m/z reordering happens after truncation, so it changes the order but never which
        // peaks are kept.
        Ok(Json.toJson(sp.copy(peaks = if (sortByMoz.getOrElse(false)) peaks.sortBy(_.moz) else peaks)))
      case Nil => error(NotFound, s"no spectrum $spId in run $runId")
    }
  }

  @ApiOperation(value = "One spectrum's reference", httpMethod = "GET")
  def findSpectrumRef(runId: String, spId: String) = Action.async {
    findRefs(spectrumQuery(runId, spId)).map {
      case ref :: _ => Ok(Json.toJson(ref))
      case Nil => error(NotFound, s"no spectrum $spId in run $runId")
    }
  }

  @ApiOperation(value = "All spectrum references of a run", httpMethod = "GET")
  def findAllSpectraRefByRunId(runId: String) = Action.async(findRefs(runQuery(runId)).map(refs => Ok(Json.toJson(refs))))

  @ApiOperation(value = "References of the spectra whose precursor neutral mass is within tolerance of that of moz and charge", httpMethod = "GET")
  def findSpectrumRefByMassTol(runId: String, moz: Double, charge: Int, tolerance: Option[Double]) = Action.async {
    // Neutral mass: moz 500.5 with charge 2 gives (500.5 − 1.007276) × 2 = 998.985448.
    val mass = (moz - protonMass) * charge
    // All refs of the run are loaded and then filtered in memory. A ref without both precursor m/z
    // and charge never matches. The tolerance defaults to 0.5.
    findRefs(runQuery(runId)).map { refs =>
      Ok(Json.toJson(refs.filter(r => (r.precursor.moz, r.precursor.charge) match {
        case (Some(m), Some(z)) => math.abs((m - protonMass) * z - mass) <= tolerance.getOrElse(0.5)
        case _ => false
      })))
    }
  }

  @ApiOperation(value = "References of the spectra whose precursor m/z is within tolerance", httpMethod = "GET")
  def findSpectrumRefByMozTol(runId: String, moz: Double, tolerance: Option[Double]) = Action.async {
    // mozQuery receives the tolerance, which defaults to 0.5.
    findRefs(mozQuery(runId, moz, tolerance.getOrElse(0.5))).map(refs => Ok(Json.toJson(refs)))
  }

  @ApiOperation(value = "The spectra whose precursor m/z is within tolerance", httpMethod = "GET")
  def findSpectrumByMozTol(runId: String, moz: Double, tolerance: Option[Double]) = Action.async {
    spectra.find[ExpSpectrum](mozQuery(runId, moz, tolerance.getOrElse(0.5))).map(sps => Ok(Json.toJson(sps)))
  }

  @ApiOperation(value = "Extracted ion chromatogram of the run's MS1 peaks", httpMethod = "GET")
  def findXic(runId: String, moz: Double, tolerance: Option[Double], rtTolerance: Option[Double]) = Action.async {
    // The m/z filter built by range has a default tolerance of 0.01. xic then combines the peaks
    // using an rtTolerance that defaults to 10.0, and the answer is an array of {rt, intensity}
    // objects.
    ms1.find[Ms1Peak](Json.obj("runId" -> runId, "moz" -> range(moz, tolerance.getOrElse(0.01)))).map { peaks =>
      Ok(Json.toJson(xic(peaks, rtTolerance.getOrElse(10.0)).map { case (rt, intensity) => Json.obj("rt" -> rt, "intensity" -> intensity) }))
    }
  }

}
