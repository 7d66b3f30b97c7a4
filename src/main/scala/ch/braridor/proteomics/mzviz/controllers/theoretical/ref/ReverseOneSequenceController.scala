/*
 * Builds the handler reference for the GET route sequence/$sourceId/$identifier. It pairs the
 * OneSequenceController.get action with a HandlerDef that records the controller, the method, the
 * two String parameter classes and the path pattern under the router prefix.
 */
import Routes.{ prefix => _prefix }
import play.core.Router.HandlerDef

package ch.braridor.proteomics.mzviz.controllers.theoretical.ref {

  class ReverseOneSequenceController {

    def get(sourceId:String, identifier:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.OneSequenceController.get(sourceId, identifier), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.OneSequenceController", "get", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """sequence/$sourceId<[^/]+>/$identifier<[^/]+>""")
    )

  }

}
