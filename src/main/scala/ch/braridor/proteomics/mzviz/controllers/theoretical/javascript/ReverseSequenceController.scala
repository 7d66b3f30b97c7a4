/*
 * Gathers the JavaScript reverse routes for the sequence-source endpoints, each pairing an action
 * name with a function body kept as a string. Scala concatenation inserts the router prefix and
 * the binders' javascriptUnbind code into that text. The browser later runs it, URI-encoding path
 * arguments and handing the request description to _wA. Routes with query parameters build them
 * through _qS from an optional regexp. The members share nothing besides the imported prefixes, so
 * they can be called in any order.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.Router.JavascriptReverseRoute

package ch.braridor.proteomics.mzviz.controllers.theoretical.javascript {

  class ReverseSequenceController {

    /**
     * POST to sequences/<sourceId>/local/<filename>; regexp is the second JS parameter, yet it
     * goes into the query string, not the path.
     */
    def loadFastaLocal: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.loadFastaLocal",
      """
      function(sourceId,regexp,filename) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("sourceId", encodeURIComponent(sourceId)) + "/local/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("filename", encodeURIComponent(filename)) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("regexp", regexp)])})
      }
   """
    )
  
    /**
     * If the prefixes join to "/", loadFasta("a b") yields a URL starting /sequences/a%20b/fasta,
     * followed by whatever _qS makes of the optional regexp.
     */
    def loadFasta: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.loadFasta",
      """
      function(sourceId,regexp) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("sourceId", encodeURIComponent(sourceId)) + "/fasta" + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("regexp", regexp)])})
      }
   """
    )
  
    def listSources: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.listSources",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/list-sources"})
      }
   """
    )
  
    def stats: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.stats",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/stats"})
      }
   """
    )
  
    def deleteSource: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.deleteSource",
      """
      function(sourceId) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("sourceId", encodeURIComponent(sourceId))})
      }
   """
    )
  
    /**
     * The emitted function issues an OPTIONS request on sequences/<sourceId>, with sourceId
     * URI-encoded before the path binder's script sees it.
     */
    def optionsId: JavascriptReverseRoute = JavascriptReverseRoute(
      "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.optionsId",
      """
      function(sourceId) {
      if (true) {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("sourceId", encodeURIComponent(sourceId))})
      }
      if (true) {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "sequences/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("sourceId", encodeURIComponent(sourceId)) + "/fasta"})
      }
      }
   """
    )
  
  }

}
