/*
 * Builds the Call for each experimental route, its verb and a URL under prefix plus defaultPrefix.
 * String path values pass through dynamicString and PathBindable.unbind, numbers through their own
 * PathBindable. Optional values go through QueryStringBindable into queryString, so they appear as
 * query parameters rather than path segments.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable, Call }
import play.core.Router.{ dynamicString, queryString }

package ch.braridor.proteomics.mzviz.controllers.experimental {

  class ReverseExperimentalController {

    /**
     * The path is exp/spectrum/runId/spId, with sortByMoz and mostIntense in the query string.
     */
    def findExpSpectrum(runId:String, spId:String, sortByMoz:Option[Boolean], mostIntense:Option[Integer]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "exp/spectrum/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/" + implicitly[PathBindable[String]].unbind("spId", dynamicString(spId)) + queryString(List(Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("sortByMoz", sortByMoz)), Some(implicitly[QueryStringBindable[Option[Integer]]].unbind("mostIntense", mostIntense)))))
    }

    /**
     * This uses the same exp/msrun/runId path as loadMSRun and deleteMSRun, with the OPTIONS verb.
     */
    def options(runId:String): Call = {
      Call("OPTIONS", _prefix + { _defaultPrefix } + "exp/msrun/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)))
    }

    def findSpectrumRefByMassTol(runId:String, moz:Double, charge:Int, tolerance:Option[Double]): Call = {
      // moz and charge become path segments after by-mass, unbound by the Double and Int
      // PathBindables; tolerance goes in the query.
      Call("GET", _prefix + { _defaultPrefix } + "exp/spectra-ref/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/by-mass/" + implicitly[PathBindable[Double]].unbind("moz", moz) + "/" + implicitly[PathBindable[Int]].unbind("charge", charge) + queryString(List(Some(implicitly[QueryStringBindable[Option[Double]]].unbind("tolerance", tolerance)))))
    }

    /**
     * This shares the exp/spectra-ref/runId path of findAllSpectraRefByRunId; the extra moz
     * segment is what sets the two apart.
     */
    def findSpectrumRefByMozTol(runId:String, moz:Double, tolerance:Option[Double]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "exp/spectra-ref/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/" + implicitly[PathBindable[Double]].unbind("moz", moz) + queryString(List(Some(implicitly[QueryStringBindable[Option[Double]]].unbind("tolerance", tolerance)))))
    }

    def deleteMSRun(runId:String): Call = {
      Call("DELETE", _prefix + { _defaultPrefix } + "exp/msrun/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)))
    }

    def listMSRunIds(): Call = {
      // This has a fixed path with no parameters.
      Call("GET", _prefix + { _defaultPrefix } + "exp/msruns")
    }

    def stats(): Call = {
      // stats sits at the bare "exp" path.
      Call("GET", _prefix + { _defaultPrefix } + "exp")
    }

    def loadMSRun(runId:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "exp/msrun/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)))
    }

    def findXic(runId:String, moz:Double, tolerance:Option[Double], rtTolerance:Option[Double]): Call = {
      // The path carries the run and moz; both tolerances go in the query.
      Call("GET", _prefix + { _defaultPrefix } + "exp/xic/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/" + implicitly[PathBindable[Double]].unbind("moz", moz) + queryString(List(Some(implicitly[QueryStringBindable[Option[Double]]].unbind("tolerance", tolerance)), Some(implicitly[QueryStringBindable[Option[Double]]].unbind("rtTolerance", rtTolerance)))))
    }

    def findAllSpectraRefByRunId(runId:String): Call = {
      // This is the spectra-ref path with the run only.
      Call("GET", _prefix + { _defaultPrefix } + "exp/spectra-ref/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)))
    }

    def findSpectrumRef(runId:String, spId:String): Call = {
      // Note the singular spectrum-ref segment, as opposed to spectra-ref above.
      Call("GET", _prefix + { _defaultPrefix } + "exp/spectrum-ref/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/" + implicitly[PathBindable[String]].unbind("spId", dynamicString(spId)))
    }

    def findSpectrumByMozTol(runId:String, moz:Double, tolerance:Option[Double]): Call = {
      // The path is exp/spectra/runId/moz, with tolerance in the query.
      Call("GET", _prefix + { _defaultPrefix } + "exp/spectra/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + "/" + implicitly[PathBindable[Double]].unbind("moz", moz) + queryString(List(Some(implicitly[QueryStringBindable[Option[Double]]].unbind("tolerance", tolerance)))))
    }

    def loadMS1(runId:String, intensityThreshold:Option[Double], fileType:Option[String]): Call = {
      // intensityThreshold and fileType are optional query parameters after exp/ms1/runId.
      Call("POST", _prefix + { _defaultPrefix } + "exp/ms1/" + implicitly[PathBindable[String]].unbind("runId", dynamicString(runId)) + queryString(List(Some(implicitly[QueryStringBindable[Option[Double]]].unbind("intensityThreshold", intensityThreshold)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("fileType", fileType)))))
    }

  }

}
