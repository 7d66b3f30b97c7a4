/*
 * Wraps each basket action in a HandlerRef alongside a HandlerDef that describes its route. The
 * HandlerDef holds the class loader, the controller class name, the method name, the parameter
 * types, the verb and a path pattern under the routes prefix. Calling a method here invokes the
 * BasketController action with the given argument to obtain the handler. Routes that take an
 * argument record classOf[String] as the parameter type and a $name<[^/]+> segment in the pattern.
 */
import Routes.{ prefix => _prefix }
import play.core.Router.HandlerDef

package ch.braridor.proteomics.mzviz.controllers.results.ref {

class ReverseBasketController {

  def options(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.options(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "options", Seq(), "OPTIONS", """""", _prefix + """basket""")
  )
                      
  /**
   * The segment matches one or more characters other than a slash. For example, basket/abc fits
   * the pattern, while basket/abc/def does not.
   */
  def deleteByBasketId(basketId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.deleteByBasketId(basketId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "deleteByBasketId", Seq(classOf[String]), "DELETE", """""", _prefix + """basket/$basketId<[^/]+>""")
  )
                      
  def deleteByMongoId(mongoId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.deleteByMongoId(mongoId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "deleteByMongoId", Seq(classOf[String]), "DELETE", """""", _prefix + """basket/by-mongo/$mongoId<[^/]+>""")
  )
                      
  /**
   * Records the same basket/ pattern as deleteByBasketId, so only the DELETE and GET verbs keep
   * the two definitions apart.
   */
  def findBySearchId(searchId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.findBySearchId(searchId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "findBySearchId", Seq(classOf[String]), "GET", """""", _prefix + """basket/$searchId<[^/]+>""")
  )
                      
  def listSearchIds(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.listSearchIds(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "listSearchIds", Seq(), "GET", """""", _prefix + """basket""")
  )
                      
  /**
   * Records OPTIONS for basket/by-mongo/ with one String parameter, which the pattern names id.
   */
  def optionsId(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.optionsId(id), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "optionsId", Seq(classOf[String]), "OPTIONS", """""", _prefix + """basket/by-mongo/$id<[^/]+>""")
  )
                      
  /**
   * The parameter list is empty because the basket path has no variable segment.
   */
  def put(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.results.BasketController.put(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.results.BasketController", "put", Seq(), "PUT", """""", _prefix + """basket""")
  )
                      

}
}
