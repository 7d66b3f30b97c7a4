/*
 * Produces JavascriptReverseRoute objects whose source text is a JavaScript function that returns
 * a _wA call holding a method and a URL for a basket endpoint. The routes prefix and the default
 * prefix are spliced into the script as string literals when each def is evaluated. Path arguments
 * stay as JavaScript parameters. Each is run through encodeURIComponent and then through the
 * String PathBindable's javascriptUnbind function, together with the parameter's name.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.PathBindable
import play.core.Router.JavascriptReverseRoute

package ch.braridor.proteomics.mzviz.controllers.results.javascript {

class ReverseBasketController {

  /**
   * The first argument names the server-side action. The script takes no parameters because the
   * URL is fixed.
   */
  def options: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.options",
    """
      function() {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "basket"})
      }
   """
    )
                        

  /**
   * The quote runs close the Scala literal, so the prefixes and the javascriptUnbind source are
   * inserted between JavaScript string fragments.
   */
  def deleteByBasketId: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.deleteByBasketId",
    """
      function(basketId) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "basket/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("basketId", encodeURIComponent(basketId))})
      }
   """
    )
                        

  def deleteByMongoId: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.deleteByMongoId",
    """
      function(mongoId) {
      return _wA({method:"DELETE", url:"""" + _prefix + { _defaultPrefix } + """" + "basket/by-mongo/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("mongoId", encodeURIComponent(mongoId))})
      }
   """
    )
                        

  def findBySearchId: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.findBySearchId",
    """
      function(searchId) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "basket/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("searchId", encodeURIComponent(searchId))})
      }
   """
    )
                        

  def listSearchIds: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.listSearchIds",
    """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "basket"})
      }
   """
    )
                        

  /**
   * Takes a single id argument. Because the first branch returns, the script yields an OPTIONS
   * request under basket/by-mongo/, the same path that deleteByMongoId uses.
   */
  def optionsId: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.optionsId",
    """
      function(id) {
      if (true) {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "basket/by-mongo/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
      if (true) {
      return _wA({method:"OPTIONS", url:"""" + _prefix + { _defaultPrefix } + """" + "basket/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
      }
   """
    )
                        

  /**
   * Like options and listSearchIds, this builds the fixed basket URL, here with the PUT verb.
   */
  def put: JavascriptReverseRoute = JavascriptReverseRoute(
    "ch.braridor.proteomics.mzviz.controllers.results.BasketController.put",
    """
      function() {
      return _wA({method:"PUT", url:"""" + _prefix + { _defaultPrefix } + """" + "basket"})
      }
   """
    )
                        

}
}
