/*
 * Builds JavaScript reverse routes for the API docs and the asset actions. Each
 * JavascriptReverseRoute pairs an action name with the source text of a JavaScript function that
 * returns a route object through _wA. The URL joins the router prefix, the default prefix and the
 * route path. Literal values are spliced into the script when it is built, through
 * JavascriptLitteral and PathBindable.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ PathBindable, JavascriptLitteral }
import play.core.Router.JavascriptReverseRoute

package controllers.javascript {

  class ReverseApiHelpController {

    /**
     * Takes no argument and always gives GET on api-docs.
     */
    def getResources: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.ApiHelpController.getResources",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs"})
      }
   """
    )

    /**
     * The function compares path with each documented resource in turn and returns the route of
     * the first one that is equal. Any other path falls through every test, so the function
     * returns undefined.
     */
    def getResource: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.ApiHelpController.getResource",
      """
      function(path) {
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/utils") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/utils"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/exp") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/exp"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/search") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/search"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/match") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/match"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/protein-matches") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/protein-matches"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/compare") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/compare"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/basket") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/basket"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/sequences") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/sequences"})
      }
      if (path == """ + implicitly[JavascriptLitteral[String]].to("/sequence") + """) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api-docs/sequence"})
      }
      }
   """
    )

  }

  class ReverseAssets {

    /**
     * The browser encodes the file argument with the JavaScript unbinder of the String
     * PathBindable and appends it after assets/.
     */
    def at: JavascriptReverseRoute = JavascriptReverseRoute(
      "controllers.Assets.at",
      """
      function(file) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "assets/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("file", file)})
      }
   """
    )

  }

}
