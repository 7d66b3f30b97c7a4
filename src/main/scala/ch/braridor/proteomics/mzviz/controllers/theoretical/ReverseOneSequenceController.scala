/*
 * Builds the server-side call that fetches one sequence: a GET to sequence/<sourceId>/<identifier>
 * under the router prefix, with each segment passed through the String path binder.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ PathBindable, Call }
import play.core.Router.dynamicString

package ch.braridor.proteomics.mzviz.controllers.theoretical {

  class ReverseOneSequenceController {

    def get(sourceId:String, identifier:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "sequence/" + implicitly[PathBindable[String]].unbind("sourceId", dynamicString(sourceId)) + "/" + implicitly[PathBindable[String]].unbind("identifier", dynamicString(identifier)))
    }
  
  }

}
