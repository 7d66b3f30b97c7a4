/*
 * Supplies JavaScript route definitions for the greeting and version. Each is named after its
 * controller action and holds function source that calls _wA with GET and a URL. The prefix is
 * spliced into that source on the Scala side; the version URL adds defaultPrefix and "version".
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.core.Router.JavascriptReverseRoute

package ch.braridor.proteomics.mzviz.controllers.javascript {

  class ReverseUtilsController {

    def hello: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.UtilsController.hello",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + """"})
      }
   """
    )

    def version: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.UtilsController.version",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "version"})
      }
   """
    )

  }

}
