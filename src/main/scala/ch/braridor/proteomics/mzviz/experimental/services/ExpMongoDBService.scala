package ch.braridor.proteomics.mzviz.experimental.services

import ch.braridor.proteomics.mzviz.common.MongoDBService
import ch.braridor.proteomics.mzviz.experimental.models.JsonExpFormats._
import ch.braridor.proteomics.mzviz.experimental.models._
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{ JsObject, Json }

import scala.concurrent.Future

/**
 * MS/MS spectra (collection spectra) and MS1 peaks (collection ms1) of the MS runs.
 */
object ExpMongoDBService {

  val spectra = new MongoDBService("spectra")
  val ms1 = new MongoDBService("ms1")

  def runQuery(runId: String): JsObject = Json.obj("ref.spectrumId.runId" -> runId)

  def spectrumQuery(runId: String, spId: String): JsObject = runQuery(runId) ++ Json.obj("ref.spectrumId.id" -> spId)

  def range(value: Double, tolerance: Double): JsObject = Json.obj("$gte" -> (value - tolerance), "$lte" -> (value + tolerance))

  def mozQuery(runId: String, moz: Double, tolerance: Double): JsObject =
    runQuery(runId) ++ Json.obj("ref.precursor.moz" -> range(moz, tolerance))

  def findRefs(query: JsObject): Future[List[SpectrumRef]] =
    spectra.find[JsObject](query, Json.obj("ref" -> 1)).map(_.map(o => (o \ "ref").as[SpectrumRef]))

  def runIds: Future[List[String]] = spectra.values("ref.spectrumId.runId")

  /** the run's spectra and MS1 peaks go; answers the number of spectra */
  def delete(runId: String): Future[Int] = for {
    n <- spectra.removeAll(runQuery(runId))
    _ <- ms1.removeAll(Json.obj("runId" -> runId))
  } yield n

  /** for each retention time, the most intense peak; a zero midway where two neighbours are more than rtTolerance apart */
  def xic(peaks: List[Ms1Peak], rtTolerance: Double): List[(Double, Double)] = {
    val points = peaks.groupBy(_.rt).mapValues(_.map(_.intensity).max).toList.sortBy(_._1)
    points.zip(points.drop(1)).flatMap {
      case (p, (rt, _)) => p :: (if (rt - p._1 > rtTolerance) List(((p._1 + rt) / 2, 0.0)) else Nil)
    } ++ points.lastOption
  }

}
