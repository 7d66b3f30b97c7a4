package ch.braridor.proteomics.mzviz.controllers

import java.io.File

import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.Json
import play.api.mvc.{ Action, Controller, Result }

import scala.concurrent.Future
import scala.io.Source
import scala.util.{ Failure, Success, Try }

/**
 * What the controllers share: comma-separated ids, JSON errors, loading an uploaded file.
 */
trait CommonController extends Controller {

  def ids(commaSeparated: String): List[String] = commaSeparated.split(",").toList

  def error(status: Status, message: String): Result = status(Json.obj("error" -> message))

  /** {"inserted": n} once what read gives is stored, 400 with the reader's message when it fails */
  def loading[T](read: => T)(store: T => Future[Int]): Future[Result] = Try(read) match {
    case Success(t) => store(t).map(n => Ok(Json.obj("inserted" -> n)))
    case Failure(e) => Future.successful(error(BadRequest, Option(e.getMessage).getOrElse(e.toString)))
  }

  def lines[T](file: File)(read: Iterator[String] => T): T = {
    val source = Source.fromFile(file, "UTF-8")
    try read(source.getLines()) finally source.close()
  }

  def deleted(n: Future[Int]): Future[Result] = n.map(n => Ok(Json.obj("deleted" -> n)))

  /** answers a CORS preflight */
  def preflight = Action(Ok)

}
