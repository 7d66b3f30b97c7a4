/*
 * Builds the Calls of the sequence routes under prefix plus defaultPrefix. Path values go through
 * dynamicString and PathBindable.unbind, and the optional regexp goes into queryString.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable, Call }
import play.core.Router.{ dynamicString, queryString }

package ch.braridor.proteomics.mzviz.controllers.theoretical {

  class ReverseSequenceController {

    def loadFastaLocal(sourceId:String, regexp:Option[String], filename:String): Call = {
      // The filename is a path segment after local; regexp is an optional query parameter.
      Call("POST", _prefix + { _defaultPrefix } + "sequences/" + implicitly[PathBindable[String]].unbind("sourceId", dynamicString(sourceId)) + "/local/" + implicitly[PathBindable[String]].unbind("filename", dynamicString(filename)) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("regexp", regexp)))))
    }

    def loadFasta(sourceId:String, regexp:Option[String]): Call = {
      // This is the same source path as loadFastaLocal, ending in fasta.
      Call("POST", _prefix + { _defaultPrefix } + "sequences/" + implicitly[PathBindable[String]].unbind("sourceId", dynamicString(sourceId)) + "/fasta" + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("regexp", regexp)))))
    }

    def listSources(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "sequences/list-sources")
    }

    def stats(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "sequences/stats")
    }

    def deleteSource(sourceId:String): Call = {
      // This route deletes a whole source by its id.
      Call("DELETE", _prefix + { _defaultPrefix } + "sequences/" + implicitly[PathBindable[String]].unbind("sourceId", dynamicString(sourceId)))
    }

    def optionsId(sourceId:String): Call = {
      (sourceId: @unchecked) match {
    // The single case binds the argument to itself, so this builds the deleteSource URL with the
    // OPTIONS verb.
    case (sourceId)  =>
      Call("OPTIONS", _prefix + { _defaultPrefix } + "sequences/" + implicitly[PathBindable[String]].unbind("sourceId", dynamicString(sourceId)))

      }
    }

  }

}
