/*
 * Builds the GET Calls for the greeting, at the bare router prefix, and the version, at the prefix
 * plus defaultPrefix plus "version".
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.Call

package ch.braridor.proteomics.mzviz.controllers {

  class ReverseUtilsController {

    def hello(): Call = {
      Call("GET", _prefix)
    }

    def version(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "version")
    }

  }

}
