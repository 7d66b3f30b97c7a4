/*
 * Produces a JavaScript reverse route that fetches one sequence, returned as a named function
 * source string. The router prefix is spliced in when the Scala runs, while the browser
 * URI-encodes both arguments at call time.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.PathBindable
import play.core.Router.JavascriptReverseRoute

package ch.braridor.proteomics.mzviz.controllers.theoretical.javascript {

  class ReverseOneSequenceController {

    def get: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.OneSequenceController.get",
      """
      function(sourceId,identifier) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "sequence/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("sourceId", encodeURIComponent(sourceId)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("identifier", encodeURIComponent(identifier))})
      }
   """
    )
  
  }

}
