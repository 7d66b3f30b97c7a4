/*
 * Builds JavaScript route definitions that let browser code call the match, comparison and search
 * endpoints without hard-coding their URLs. Each method returns a JavascriptReverseRoute that
 * pairs the controller action's qualified name with the source text of a JavaScript function. That
 * function joins the application prefix, the default prefix separator and the path segments. It
 * passes everything to the _wA helper together with the HTTP verb. The prefix is spliced into the
 * script text each time a method is called, so a changed prefix shows up the next time the route
 * is read.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.Router.JavascriptReverseRoute

package ch.braridor.proteomics.mzviz.controllers.matches.javascript {

  /**
   * Holds one route, for protein matches listed by a group of search ids.
   */
  class ReverseProteinMatchController {

    /**
     * searchIds travels as a single path segment. encodeURIComponent escapes any separator inside
     * it, so the ids "a,b" arrive as "a%2Cb" in one segment.
     */
    def findAllProteinsBySearchIds: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.ProteinMatchController.findAllProteinsBySearchIds",
      """
      function(searchIds) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/protein-matches/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds))})
      }
   """
    )
  
  }

  /**
   * Holds the routes for peptide-spectrum matches and related lookups. Those lookups are by
   * protein, by search, by spectrum and by spectral similarity.
   */
  class ReversePSMController {

    /**
     * Path parameters are encoded and placed in the URL path. sequenceSource is an optional value,
     * so it goes through _qS as a query-string parameter instead.
     */
    def findAllPSMByProteinAC: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.PSMController.findAllPSMByProteinAC",
      """
      function(searchIds,accessionCode,sequenceSource) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/psms/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds)) + "/by-ac/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("accessionCode", encodeURIComponent(accessionCode)) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("sequenceSource", sequenceSource)])})
      }
   """
    )
  
    /**
     * addSpectrumRef is bound as an optional Boolean in the query string. For example, a call with
     * "s1" and true targets match/psms/s1 with addSpectrumRef in the query.
     */
    def findAllPSMBySearchId: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.PSMController.findAllPSMBySearchId",
      """
      function(searchId,addSpectrumRef) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/psms/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchId", encodeURIComponent(searchId)) + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("addSpectrumRef", addSpectrumRef)])})
      }
   """
    )
  
    /**
     * Uses the match/proteins path, not match/psms. withModif is an optional string query
     * parameter.
     */
    def findAllProteinRefsBySearchIds: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.PSMController.findAllProteinRefsBySearchIds",
      """
      function(searchIds,withModif) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/proteins/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds)) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("withModif", withModif)])})
      }
   """
    )
  
    /**
     * Takes one argument and adds no query string.
     */
    def findAllModificationsBySearchIds: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.PSMController.findAllModificationsBySearchIds",
      """
      function(searchIds) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/modifications/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds))})
      }
   """
    )
  
    /**
     * Two encoded path segments sit on either side of the literal "/by-spectrum/" segment.
     */
    def findAllBySearchIdAndSpectrumId: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.PSMController.findAllBySearchIdAndSpectrumId",
      """
      function(searchId,spectrumId) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/psms/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchId", encodeURIComponent(searchId)) + "/by-spectrum/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("spectrumId", encodeURIComponent(spectrumId))})
      }
   """
    )
  
    /**
     * Each of the four arguments, including the score threshold and match tolerance, is bound as a
     * String path segment. Numbers passed from JavaScript are stringified by encodeURIComponent
     * before being joined with "/".
     */
    def findSimilarSpectra: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.PSMController.findSimilarSpectra",
      """
      function(runId,title,scoreThresh,matchTol) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "match/sim/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("runId", encodeURIComponent(runId)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("title", encodeURIComponent(title)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("scoreThresh", encodeURIComponent(scoreThresh)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("matchTol", encodeURIComponent(matchTol))})
      }
   """
    )
  
  }

  /**
   * Holds one route for comparing proteins across several searches under the compare path.
   */
  class ReverseProteinMatchMultipleSearchesController {

    def findAllProteinsForMultipleSearchIds: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.ProteinMatchMultipleSearchesController.findAllProteinsForMultipleSearchIds",
      """
      function(searchIds,withModif) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "compare/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds)) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("withModif", withModif)])})
      }
   """
    )
  
  }

  /**
   * Holds the routes for search resources, each using a different HTTP verb on the search path.
   */
  class ReverseSearchController {

    /**
     * Sends an OPTIONS request to the same URL shape that delete uses.
     */
    def options: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.SearchController.options",
      """
      function(searchIds) {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "search/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds))})
      }
   """
    )
  
    /**
     * Takes no arguments. Its URL ends at "search" with no trailing slash.
     */
    def list: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.SearchController.list",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "search"})
      }
   """
    )
  
    def delete: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.SearchController.delete",
      """
      function(searchIds) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "search/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchIds", encodeURIComponent(searchIds))})
      }
   """
    )
  
    /**
     * POSTs to one search. resultType and runId are passed together in a single _qS call as two
     * optional query parameters.
     */
    def loadResults: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.SearchController.loadResults",
      """
      function(searchId,resultType,runId) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "search/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchId", encodeURIComponent(searchId)) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("resultType", resultType), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("runId", runId)])})
      }
   """
    )
  
    def get: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.matches.SearchController.get",
      """
      function(searchId) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "search/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchId", encodeURIComponent(searchId))})
      }
   """
    )
  
  }


}
