/*
 * Handler references for ApiHelpController and Assets. Each pairs the action, called with its
 * arguments, with a HandlerDef that names the controller, the method, the parameter classes, the
 * verb and the path under the router prefix.
 */
import Routes.{ prefix => _prefix }
import play.core.Router.HandlerDef

package controllers.ref {

  class ReverseApiHelpController {

    def getResources(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.ApiHelpController.getResources(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ApiHelpController", "getResources", Seq(), "GET", """""", _prefix + """api-docs""")
    )

    def getResource(path:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.ApiHelpController.getResource(path), HandlerDef(this.getClass.getClassLoader, "", "controllers.ApiHelpController", "getResource", Seq(classOf[String]), "GET", """""", _prefix + """api-docs/utils""")
    )

  }

  class ReverseAssets {

    /**
     * Only file appears in the path pattern, where .+ lets it span slashes. path is only passed on
     * to the action.
     */
    def at(path:String, file:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.Assets.at(path, file), HandlerDef(this.getClass.getClassLoader, "", "controllers.Assets", "at", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """assets/$file<.+>""")
    )

  }

}
