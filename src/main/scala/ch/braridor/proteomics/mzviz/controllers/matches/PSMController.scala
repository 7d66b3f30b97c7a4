/*
 * Answers queries about peptide-spectrum matches stored through MatchMongoDBService. It can join
 * spectrum references from ExpMongoDBService, summarise proteins and modifications across
 * comma-separated search ids, and rank a run's spectra by similarity to one query spectrum through
 * SimilarSpectra.score.
 */
package ch.braridor.proteomics.mzviz.controllers.matches

import ch.braridor.proteomics.mzviz.controllers.CommonController
import ch.braridor.proteomics.mzviz.experimental.models.ExpSpectrum
import ch.braridor.proteomics.mzviz.experimental.models.JsonExpFormats._
import ch.braridor.proteomics.mzviz.experimental.services.ExpMongoDBService
import ch.braridor.proteomics.mzviz.matches.models.JsonMatchFormats._
import ch.braridor.proteomics.mzviz.matches.models.PSM
import ch.braridor.proteomics.mzviz.matches.services.MatchMongoDBService._
import ch.braridor.proteomics.mzviz.matches.services.SimilarSpectra
import ch.braridor.proteomics.mzviz.theoretical.models.JsonTheoFormats._
import ch.braridor.proteomics.mzviz.theoretical.models.ProteinRef
import com.wordnik.swagger.annotations.{ Api, ApiOperation }
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{ JsObject, Json }
import play.api.mvc.Action

import scala.concurrent.Future
import scala.util.Try

@Api(value = "/match", description = "Peptide-spectrum matches")
object PSMController extends CommonController {

  @ApiOperation(value = "PSMs of a search, with their spectrum references when asked", httpMethod = "GET")
  def findAllPSMBySearchId(searchId: String, addSpectrumRef: Option[Boolean]) = Action.async {
    for {
      psmList <- findPSMs(List(searchId))
      // References are fetched only when asked for, and then for every run the PSMs touch, in one
      // $in query.
      refs <- if (addSpectrumRef.getOrElse(false))
        ExpMongoDBService.findRefs(Json.obj("ref.spectrumId.runId" -> Json.obj("$in" -> psmList.map(_.spectrumId.runId).distinct)))
      else Future.successful(Nil)
    } yield {
      // The PSMs and references are joined by spectrumId; when spectrumIds repeat, toMap keeps the
      // last. A PSM whose spectrum has no reference gets no spectrumRef field.
      val refById = refs.map(r => r.spectrumId -> r).toMap
      Ok(Json.toJson(psmList.map(psm => Json.toJson(psm).as[JsObject] ++ refById.get(psm.spectrumId).fold(Json.obj())(r => Json.obj("spectrumRef" -> r)))))
    }
  }

  @ApiOperation(value = "PSMs of those searches with a protein of that AC, and source when given", httpMethod = "GET")
  def findAllPSMByProteinAC(searchIds: String, accessionCode: String, sequenceSource: Option[String]) = Action.async {
    // The $elemMatch requires one single element of proteinList to carry the AC, and the source
    // too when one is given.
    val protein = Json.obj("AC" -> accessionCode) ++ sequenceSource.fold(Json.obj())(s => Json.obj("source" -> s))
    psms.find[PSM](inSearches(ids(searchIds)) ++ Json.obj("proteinList" -> Json.obj("$elemMatch" -> protein))).map(l => Ok(Json.toJson(l)))
  }

  @ApiOperation(value = "PSMs of one spectrum", httpMethod = "GET")
  def findAllBySearchIdAndSpectrumId(searchId: String, spectrumId: String) = Action.async {
    // The spectrum is matched on spectrumId.id within one search.
    psms.find[PSM](Json.obj("searchId" -> searchId, "spectrumId.id" -> spectrumId)).map(l => Ok(Json.toJson(l)))
  }

  @ApiOperation(value = "Distinct proteins of those searches' PSMs", httpMethod = "GET")
  def findAllProteinRefsBySearchIds(searchIds: String, withModif: Option[String]) = Action.async {
    // Each protein becomes an (AC, source) ProteinRef, and repeats across PSMs are dropped;
    // withModif is handed to findPSMs.
    findPSMs(ids(searchIds), withModif).map(l => Ok(Json.toJson(l.flatMap(_.proteinList.map(p => ProteinRef(p.AC, p.source))).distinct)))
  }

  @ApiOperation(value = "Number of PSMs carrying each modification", httpMethod = "GET")
  def findAllModificationsBySearchIds(searchIds: String) = Action.async {
    // Names are made distinct per PSM before counting, so a PSM with two Oxidation sites adds one
    // to Oxidation.
    findPSMs(ids(searchIds)).map(l => Ok(Json.toJson(l.flatMap(_.pep.modifications.map(_.name).distinct).groupBy(identity).mapValues(_.size))))
  }

  @ApiOperation(value = "Spectra of the run similar to the one of that title, best first, with their PSMs", httpMethod = "GET")
  def findSimilarSpectra(runId: String, title: String, scoreThresh: String, matchTol: String) = Action.async {
    (Try(scoreThresh.toDouble), Try(matchTol.toDouble)) match {
      // The thresholds arrive as path strings and are parsed here; the score threshold and the
      // match tolerance must both parse, or the answer is a 400.
      case (util.Success(thresh), util.Success(tol)) => for {
        spectra <- ExpMongoDBService.spectra.find[ExpSpectrum](ExpMongoDBService.runQuery(runId))
        runPSMs <- psms.find[PSM](Json.obj("spectrumId.runId" -> runId))
      } yield spectra.partition(_.ref.title == title) match {
        case (query :: _, others) =>
          // Each other spectrum is scored against the query's peaks. Scores below the threshold
          // are dropped, and the rest are sorted high to low.
          val scored = others.map(sp => sp -> SimilarSpectra.score(query.peaks, sp.peaks, tol)).filter(_._2 >= thresh).sortBy(-_._2)
          Ok(Json.toJson(scored.map { case (sp, score) =>
            // Each result carries that spectrum's PSMs from the run, matched on spectrumId.
            Json.obj("spectrumRef" -> sp.ref, "score" -> score, "psms" -> runPSMs.filter(_.spectrumId == sp.ref.spectrumId))
          }))
        case _ => error(NotFound, s"no spectrum $title in run $runId")
      }
      case _ => Future.successful(error(BadRequest, s"scoreThresh $scoreThresh and matchTol $matchTol must be numbers"))
    }
  }

}
