/*
 * Builds the Calls of the match, compare and search routes under prefix plus defaultPrefix. Path
 * values pass through dynamicString and PathBindable.unbind, and optional values go through
 * QueryStringBindable into queryString, so each method's URL mirrors its action's parameters.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable, Call }
import play.core.Router.{ dynamicString, queryString }

package ch.braridor.proteomics.mzviz.controllers.matches {

  class ReverseProteinMatchController {

    def findAllProteinsBySearchIds(searchIds:String): Call = {
      // searchIds stays one comma-separated segment; the controller splits it.
      Call("GET", _prefix + { _defaultPrefix } + "match/protein-matches/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)))
    }

  }

  class ReversePSMController {

    def findAllPSMByProteinAC(searchIds:String, accessionCode:String, sequenceSource:Option[String]): Call = {
      // This shares the match/psms/searchIds path with the next two routes; the by-ac segment
      // tells it apart, with the source as an optional query.
      Call("GET", _prefix + { _defaultPrefix } + "match/psms/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)) + "/by-ac/" + implicitly[PathBindable[String]].unbind("accessionCode", dynamicString(accessionCode)) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("sequenceSource", sequenceSource)))))
    }

    def findAllPSMBySearchId(searchId:String, addSpectrumRef:Option[Boolean]): Call = {
      // This is the bare match/psms/searchId path; addSpectrumRef is in the query.
      Call("GET", _prefix + { _defaultPrefix } + "match/psms/" + implicitly[PathBindable[String]].unbind("searchId", dynamicString(searchId)) + queryString(List(Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("addSpectrumRef", addSpectrumRef)))))
    }

    def findAllProteinRefsBySearchIds(searchIds:String, withModif:Option[String]): Call = {
      // Proteins are taken from the PSMs of the searches, and withModif is an optional query
      // parameter.
      Call("GET", _prefix + { _defaultPrefix } + "match/proteins/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("withModif", withModif)))))
    }

    def findAllModificationsBySearchIds(searchIds:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "match/modifications/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)))
    }

    def findAllBySearchIdAndSpectrumId(searchId:String, spectrumId:String): Call = {
      // The by-spectrum segment follows the search id.
      Call("GET", _prefix + { _defaultPrefix } + "match/psms/" + implicitly[PathBindable[String]].unbind("searchId", dynamicString(searchId)) + "/by-spectrum/" + implicitly[PathBindable[String]].unbind("spectrumId", dynamicString(spectrumId)))
    }

    def findSimilarSpectra(runId:String, title:String, scoreThresh:String, matchTol:String): Call = {
      // All four values, both numbers included, are string path segments; the controller parses
      // scoreThresh and matchTol.
      Call("GET", _prefix + { _defaultPrefix } + "match/sim/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/" + implicitly[PathBindable[String]].unbind("title", dynamicString(title)) + "/" + implicitly[PathBindable[String]].unbind("scoreThresh", dynamicString(scoreThresh)) + "/" + implicitly[PathBindable[String]].unbind("matchTol", dynamicString(matchTol)))
    }

  }

  class ReverseProteinMatchMultipleSearchesController {

    def findAllProteinsForMultipleSearchIds(searchIds:String, withModif:Option[String]): Call = {
      // The compare route sits outside the match path.
      Call("GET", _prefix + { _defaultPrefix } + "compare/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("withModif", withModif)))))
    }

  }

  class ReverseSearchController {

    def options(searchIds:String): Call = {
      // The same search/id path serves OPTIONS, DELETE, POST and GET; only the verb differs.
      Call("OPTIONS", _prefix + { _defaultPrefix } + "search/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)))
    }

    def list(): Call = {
      // This is the bare search path, used for listing.
      Call("GET", _prefix + { _defaultPrefix } + "search")
    }

    def delete(searchIds:String): Call = {
      Call("DELETE", _prefix + { _defaultPrefix } + "search/" + implicitly[PathBindable[String]].unbind("searchIds", dynamicString(searchIds)))
    }

    def loadResults(searchId:String, resultType:Option[String], runId:Option[String]): Call = {
      // resultType and runId are optional query parameters after the search path.
      Call("POST", _prefix + { _defaultPrefix } + "search/" + implicitly[PathBindable[String]].unbind("searchId", dynamicString(searchId)) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("resultType", resultType)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("runId", runId)))))
    }

    def get(searchId:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "search/" + implicitly[PathBindable[String]].unbind("searchId", dynamicString(searchId)))
    }

  }

}
