// Reverse router for controller ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController

import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package ch.braridor.proteomics.mzviz.controllers.experimental.ref {

  /**
   * Builds, for each action of the experimental-run controller, a Play HandlerRef that pairs the
   * controller call with a HandlerDef describing its route. Each method passes its arguments
   * straight to the same-named controller action, so the HandlerRef carries both the action and
   * its route metadata: controller name, method name, parameter classes, HTTP verb and path
   * pattern. The path is `_prefix` plus a literal template in which each `$name<[^/]+>` matches
   * one non-empty segment without a slash. Parameters missing from a template, such as the Option
   * ones, are not bound from the path, which in Play means the query string. The class holds no
   * state, so its methods can be called in any order.
   */
  class ReverseExperimentalController {

    /**
     * `sortByMoz` and `mostIntense` appear in the parameter class list but not in the template, so
     * only `runId` and `spId` come from the path; with a prefix of `/`, `/exp/spectrum/r1/42`
     * gives runId `r1` and spId `42`. Because of type erasure, `classOf[Option[Boolean]]` and
     * `classOf[Option[Integer]]` are the same `Option` class.
     */
    def findExpSpectrum(runId:String, spId:String, sortByMoz:Option[Boolean], mostIntense:Option[Integer]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findExpSpectrum(runId, spId, sortByMoz, mostIntense), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findExpSpectrum", Seq(classOf[String], classOf[String], classOf[Option[Boolean]], classOf[Option[Integer]]), "GET", """""", _prefix + """exp/spectrum/$runId<[^/]+>/$spId<[^/]+>""")
      )
    }
  

    /**
     * Uses the OPTIONS verb on the `exp/msrun/$runId` path, which deleteMSRun (DELETE) and
     * loadMSRun (POST) also use, so only the verb tells these three routes apart.
     */
    def options(runId:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.options(runId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "options", Seq(classOf[String]), "OPTIONS", """""", _prefix + """exp/msrun/$runId<[^/]+>""")
      )
    }
  

    /**
     * The literal `by-mass` segment gives this template five segments, against four for
     * findSpectrumRefByMozTol. `moz` and `charge` are path segments that Play must convert to
     * Double and Int, while `tolerance` stays optional and outside the path.
     */
    def findSpectrumRefByMassTol(runId:String, moz:Double, charge:Int, tolerance:Option[Double]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumRefByMassTol(runId, moz, charge, tolerance), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findSpectrumRefByMassTol", Seq(classOf[String], classOf[Double], classOf[Int], classOf[Option[Double]]), "GET", """""", _prefix + """exp/spectra-ref/$runId<[^/]+>/by-mass/$moz<[^/]+>/$charge<[^/]+>""")
      )
    }
  

    /**
     * Shares the `exp/spectra-ref/$runId` stem with findAllSpectraRefByRunId and adds one more
     * segment for `moz`. A request with a second segment after the run id therefore lands here
     * rather than on the list-all route.
     */
    def findSpectrumRefByMozTol(runId:String, moz:Double, tolerance:Option[Double]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumRefByMozTol(runId, moz, tolerance), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findSpectrumRefByMozTol", Seq(classOf[String], classOf[Double], classOf[Option[Double]]), "GET", """""", _prefix + """exp/spectra-ref/$runId<[^/]+>/$moz<[^/]+>""")
      )
    }
  

    /**
     * The DELETE verb on the shared `exp/msrun/$runId` path separates this route from options and
     * loadMSRun.
     */
    def deleteMSRun(runId:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.deleteMSRun(runId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "deleteMSRun", Seq(classOf[String]), "DELETE", """""", _prefix + """exp/msrun/$runId<[^/]+>""")
      )
    }
  

    /**
     * Takes no arguments, so its parameter class list is the empty `Seq()` and its template has no
     * placeholders.
     */
    def listMSRunIds(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.listMSRunIds(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "listMSRunIds", Seq(), "GET", """""", _prefix + """exp/msruns""")
      )
    }
  

    /**
     * The template is just the prefix plus `exp`, the shortest path in this class.
     */
    def stats(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.stats(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "stats", Seq(), "GET", """""", _prefix + """exp""")
      )
    }
  

    /**
     * POST on the shared `exp/msrun/$runId` path; the verb separates it from the DELETE and
     * OPTIONS routes.
     */
    def loadMSRun(runId:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.loadMSRun(runId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "loadMSRun", Seq(classOf[String]), "POST", """""", _prefix + """exp/msrun/$runId<[^/]+>""")
      )
    }
  

    /**
     * Only `runId` and `moz` are in the path, while both tolerances are optional and outside it.
     * The four parameter classes are listed in the same order as the call arguments.
     */
    def findXic(runId:String, moz:Double, tolerance:Option[Double], rtTolerance:Option[Double]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findXic(runId, moz, tolerance, rtTolerance), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findXic", Seq(classOf[String], classOf[Double], classOf[Option[Double]], classOf[Option[Double]]), "GET", """""", _prefix + """exp/xic/$runId<[^/]+>/$moz<[^/]+>""")
      )
    }
  

    /**
     * Its template has one placeholder, so it matches only when nothing follows the run id.
     */
    def findAllSpectraRefByRunId(runId:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findAllSpectraRefByRunId(runId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findAllSpectraRefByRunId", Seq(classOf[String]), "GET", """""", _prefix + """exp/spectra-ref/$runId<[^/]+>""")
      )
    }
  

    /**
     * Uses the singular `spectrum-ref` stem, not the plural `spectra-ref`, so it cannot clash with
     * the mass- or m/z-based lookups.
     */
    def findSpectrumRef(runId:String, spId:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumRef(runId, spId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findSpectrumRef", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """exp/spectrum-ref/$runId<[^/]+>/$spId<[^/]+>""")
      )
    }
  

    /**
     * Same shape as findSpectrumRefByMozTol but under `exp/spectra`, so the path stem decides
     * which of the two actions runs.
     */
    def findSpectrumByMozTol(runId:String, moz:Double, tolerance:Option[Double]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.findSpectrumByMozTol(runId, moz, tolerance), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "findSpectrumByMozTol", Seq(classOf[String], classOf[Double], classOf[Option[Double]]), "GET", """""", _prefix + """exp/spectra/$runId<[^/]+>/$moz<[^/]+>""")
      )
    }
  

    /**
     * POST under `exp/ms1`; `intensityThreshold` and `fileType` are optional and not bound from
     * the path.
     */
    def loadMS1(runId:String, intensityThreshold:Option[Double], fileType:Option[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController.loadMS1(runId, intensityThreshold, fileType), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.experimental.ExperimentalController", "loadMS1", Seq(classOf[String], classOf[Option[Double]], classOf[Option[String]]), "POST", """""", _prefix + """exp/ms1/$runId<[^/]+>""")
      )
    }
  

  }

}
