/*
 * Builds, for each HTTP action of one experimental-data controller, a JavaScript function as
 * source text that a browser calls to get the method and URL for that action. Each definition
 * pairs the action's dotted name with a function body made by joining string literals with values
 * evaluated on the server. Those values are the router prefixes imported here under underscored
 * aliases and the javascriptUnbind snippets of the Play binders. The imports of Routes,
 * JavascriptReverseRoute and the two binder traits are all the class needs; it keeps no state.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router.JavascriptReverseRoute
import play.api.mvc.{ QueryStringBindable, PathBindable }

package ch.braridor.proteomics.mzviz.controllers.experimental.javascript {

  /**
   * Stateless holder: every member is a def, so each access builds a new JavascriptReverseRoute
   * from the current values of _prefix and _defaultPrefix.
   */
  class ReverseExperimentalController {

    /**
     * The dotted name decides where the function sits in the JavaScript router object, so it must
     * match the controller action's full path. In the source, four quotes in a row close the Scala
     * literal right after a JavaScript quote, so the emitted code holds the prefix as a string
     * literal. String path arguments go through encodeURIComponent before their binder snippet.
     * The two optional arguments go into _qS as key and value pairs. For example, with a combined
     * prefix of "/", runId r1 and spId 42 give a URL that starts "/exp/spectrum/r1/42" and is
     * followed by what _qS builds.
     */
    def findExpSpectrum: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findExpSpectrum",
      """
      function(runId,spId,sortByMoz,mostIntense) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/spectrum/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("spId", encodeURIComponent(spId)) + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("sortByMoz", sortByMoz), (""" + implicitly[QueryStringBindable[Option[java.lang.Integer]]].javascriptUnbind + """)("mostIntense", mostIntense)])})
      }
   """
    )
  
    /**
     * Shares the path exp/msrun/{runId} with deleteMSRun and loadMSRun, and only the HTTP method
     * tells them apart, so a change to that path must be made in all three.
     */
    def options: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.options",
      """
      function(runId) {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/msrun/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId))})
      }
   """
    )
  
    /**
     * The literal by-mass segment keeps this route apart from findSpectrumRefByMozTol, which has
     * the same prefix. moz and charge are unbound with the Double and Int binders and are not
     * passed through encodeURIComponent, unlike runId.
     */
    def findSpectrumRefByMassTol: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumRefByMassTol",
      """
      function(runId,moz,charge,tolerance) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/spectra-ref/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/by-mass/" + (""" + implicitly[PathBindable[Double]].javascriptUnbind + """)("moz", moz) + "/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("charge", charge) + _qS([(""" + implicitly[QueryStringBindable[Option[Double]]].javascriptUnbind + """)("tolerance", tolerance)])})
      }
   """
    )
  
    /**
     * Same path shape as findAllSpectraRefByRunId plus one numeric moz segment; tolerance is only
     * ever a query parameter.
     */
    def findSpectrumRefByMozTol: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumRefByMozTol",
      """
      function(runId,moz,tolerance) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/spectra-ref/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/" + (""" + implicitly[PathBindable[Double]].javascriptUnbind + """)("moz", moz) + _qS([(""" + implicitly[QueryStringBindable[Option[Double]]].javascriptUnbind + """)("tolerance", tolerance)])})
      }
   """
    )
  
    /**
     * Uses DELETE on the same URL that options and loadMSRun build.
     */
    def deleteMSRun: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.deleteMSRun",
      """
      function(runId) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/msrun/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId))})
      }
   """
    )
  
    /**
     * Takes no arguments, so the emitted URL is the prefix joined to a constant path with no
     * binder snippets.
     */
    def listMSRunIds: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.listMSRunIds",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/msruns"})
      }
   """
    )
  
    /**
     * The URL is only the prefix plus "exp", which is the shortest path built in this class.
     */
    def stats: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.stats",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp"})
      }
   """
    )
  
    /**
     * POST to the same exp/msrun/{runId} URL as options and deleteMSRun.
     */
    def loadMSRun: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.loadMSRun",
      """
      function(runId) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/msrun/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId))})
      }
   """
    )
  
    /**
     * Both tolerances are optional Doubles passed to _qS in the order tolerance, then rtTolerance,
     * while moz stays a path segment.
     */
    def findXic: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findXic",
      """
      function(runId,moz,tolerance,rtTolerance) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/xic/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/" + (""" + implicitly[PathBindable[Double]].javascriptUnbind + """)("moz", moz) + _qS([(""" + implicitly[QueryStringBindable[Option[Double]]].javascriptUnbind + """)("tolerance", tolerance), (""" + implicitly[QueryStringBindable[Option[Double]]].javascriptUnbind + """)("rtTolerance", rtTolerance)])})
      }
   """
    )
  
    /**
     * Path is exp/spectra-ref/{runId} with no further segments; longer URLs under the same prefix
     * belong to the moz and by-mass lookups.
     */
    def findAllSpectraRefByRunId: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findAllSpectraRefByRunId",
      """
      function(runId) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/spectra-ref/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId))})
      }
   """
    )
  
    /**
     * Note the singular spectrum-ref, which separates this route from the plural spectra-ref
     * routes; both ids are URI-encoded strings.
     */
    def findSpectrumRef: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumRef",
      """
      function(runId,spId) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/spectrum-ref/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("spId", encodeURIComponent(spId))})
      }
   """
    )
  
    /**
     * Same argument list and binders as findSpectrumRefByMozTol, but under exp/spectra rather than
     * exp/spectra-ref.
     */
    def findSpectrumByMozTol: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumByMozTol",
      """
      function(runId,moz,tolerance) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/spectra/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/" + (""" + implicitly[PathBindable[Double]].javascriptUnbind + """)("moz", moz) + _qS([(""" + implicitly[QueryStringBindable[Option[Double]]].javascriptUnbind + """)("tolerance", tolerance)])})
      }
   """
    )
  
    /**
     * POST with runId in the path and two optional query values. intensityThreshold uses the
     * Double binder and fileType the String binder, and they are passed to _qS in that order.
     */
    def loadMS1: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.loadMS1",
      """
      function(runId,intensityThreshold,fileType) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "exp/ms1/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + _qS([(""" + implicitly[QueryStringBindable[Option[Double]]].javascriptUnbind + """)("intensityThreshold", intensityThreshold), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("fileType", fileType)])})
      }
   """
    )
  
  }


}
