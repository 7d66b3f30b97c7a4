/*
 * Builds handler references for the hello and version actions. Each one pairs a call to the action
 * with a HandlerDef that records the class name, the method name, the GET verb and a path under
 * the routes prefix.
 */
import Routes.{ prefix => _prefix }
import play.core.Router.HandlerDef

package ch.braridor.proteomics.mzviz.controllers.ref {

class ReverseUtilsController {

  def hello(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.UtilsController.hello(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.UtilsController", "hello", Seq(), "GET", """""", _prefix + """""")
  )
                      
  /**
   * Unlike hello, whose recorded path is the bare prefix, this path appends version to the prefix.
   */
  def version(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ch.braridor.proteomics.mzviz.controllers.UtilsController.version(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.UtilsController", "version", Seq(), "GET", """""", _prefix + """version""")
  )
                      

}
}
