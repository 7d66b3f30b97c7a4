/*
 * Builds Call values, each a verb plus a URL, for the basket endpoints. Every URL joins the routes
 * prefix, the default prefix and a basket path. Methods that take an argument append it through
 * the String PathBindable's unbind, passing the route parameter's name along with the value.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ PathBindable, Call }
import play.core.Router.dynamicString

package ch.braridor.proteomics.mzviz.controllers.results {

class ReverseBasketController {

  def options(): Call = {
    
    Call("OPTIONS", _prefix + { _defaultPrefix } + "basket")
  }
                              

  def deleteByBasketId(basketId:String): Call = {
    Call("DELETE", _prefix + { _defaultPrefix } + "basket/" + implicitly[PathBindable[String]].unbind("basketId", dynamicString(basketId)))
  }
                              

  def deleteByMongoId(mongoId:String): Call = {
    Call("DELETE", _prefix + { _defaultPrefix } + "basket/by-mongo/" + implicitly[PathBindable[String]].unbind("mongoId", dynamicString(mongoId)))
  }
                              

  /**
   * Uses the same basket/ path shape as deleteByBasketId, so only the GET verb tells the two Calls
   * apart.
   */
  def findBySearchId(searchId:String): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "basket/" + implicitly[PathBindable[String]].unbind("searchId", dynamicString(searchId)))
  }
                              

  def listSearchIds(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "basket")
  }
                              

  /**
   * Uses the same basket/by-mongo/ path as deleteByMongoId, but with the OPTIONS verb and a
   * parameter named id.
   */
  def optionsId(id:String): Call = {
    Call("OPTIONS", _prefix + { _defaultPrefix } + "basket/by-mongo/" + implicitly[PathBindable[String]].unbind("id", dynamicString(id)))
  }
                              

  def put(): Call = {
    
    Call("PUT", _prefix + { _defaultPrefix } + "basket")
  }
                              

}
}
