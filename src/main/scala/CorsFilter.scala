import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.mvc.{ Filter, RequestHeader, Result }

import scala.concurrent.Future

/**
 * Lets pages of any origin call the service: every response carries the CORS headers, allowed
 * headers echoing the ones the request asks for.
 */
class CorsFilter extends Filter {

  def apply(next: RequestHeader => Future[Result])(request: RequestHeader): Future[Result] =
    next(request).map(_.withHeaders(
      "Access-Control-Allow-Origin" -> "*",
      "Access-Control-Allow-Methods" -> "GET, POST, PUT, DELETE, OPTIONS",
      "Access-Control-Allow-Headers" -> request.headers.get("Access-Control-Request-Headers").getOrElse("Content-Type")))

}
