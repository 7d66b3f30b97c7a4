/*
 * Play global settings that pass every request through a CorsFilter.
 */
import play.api.mvc.WithFilters
import play.api.{Mode, Application}

object Global extends WithFilters(new CorsFilter()) {

  override def onStart(app: Application) {
    if (app.mode != Mode.Prod) {
      if (app.mode == Mode.Dev) {

      }
    }
  }
}
