/*
 * Reverse routes that answer a Call, a verb and a URL, for the API docs resources and the assets.
 * Each URL joins the router prefix, the default prefix and the route path.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ PathBindable, Call }

package controllers {

  class ReverseApiHelpController {

    def getResources(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api-docs")
    }

    def getResource(path:String): Call = {
      (path: @unchecked) match {
        case (path) if path == "/utils" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/utils")
        case (path) if path == "/exp" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/exp")
        case (path) if path == "/search" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/search")
        case (path) if path == "/match" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/match")
        case (path) if path == "/protein-matches" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/protein-matches")
        case (path) if path == "/compare" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/compare")
        case (path) if path == "/basket" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/basket")
        case (path) if path == "/sequences" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/sequences")
        case (path) if path == "/sequence" => Call("GET", _prefix + { _defaultPrefix } + "api-docs/sequence")
      }
    }

  }

  class ReverseAssets {

    def at(file:String): Call = {
      // The file name passes through the unbind of the String PathBindable before it is appended
      // after assets/.
      Call("GET", _prefix + { _defaultPrefix } + "assets/" + implicitly[PathBindable[String]].unbind("file", file))
    }

  }

}
