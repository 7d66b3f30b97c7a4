/*
 * Builds handler references for the six PSMController actions by pairing a call of each action,
 * made with the same arguments, with a HandlerDef. The HandlerDef records the controller class,
 * method name, parameter classes, HTTP verb and path pattern. The methods keep no state and can be
 * called in any order. Each path is Routes.prefix followed by a pattern whose $name<[^/]+> parts
 * match one segment of one or more characters other than a slash.
 */
package ch.braridor.proteomics.mzviz.controllers.matches.ref

import ch.braridor.proteomics.mzviz.controllers.matches.PSMController
import play.core.Router.HandlerDef

class ReversePSMController {


  /**
   * Only searchIds and accessionCode have segments in the path pattern; sequenceSource goes to the
   * action and is listed among the parameter classes, but no part of the path carries it.
   */
  def findAllPSMByProteinAC(searchIds:String, accessionCode:String, sequenceSource:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    PSMController.findAllPSMByProteinAC(searchIds, accessionCode, sequenceSource), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.PSMController", "findAllPSMByProteinAC", Seq(classOf[String], classOf[String], classOf[Option[String]]), "GET", """""", Routes.prefix + """match/psms/$searchIds<[^/]+>/by-ac/$accessionCode<[^/]+>""")
)
                        

  /**
   * The parameter classes are recorded after erasure, so Option[Boolean] is listed as the plain
   * Option class, the same class the Option[String] entries in the other definitions record.
   */
  def findAllPSMBySearchId(searchId:String, addSpectrumRef:Option[Boolean]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    PSMController.findAllPSMBySearchId(searchId, addSpectrumRef), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.PSMController", "findAllPSMBySearchId", Seq(classOf[String], classOf[Option[Boolean]]), "GET", """""", Routes.prefix + """match/psms/$searchId<[^/]+>""")
)
                        

  def findAllProteinRefsBySearchIds(searchIds:String, withModif:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    PSMController.findAllProteinRefsBySearchIds(searchIds, withModif), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.PSMController", "findAllProteinRefsBySearchIds", Seq(classOf[String], classOf[Option[String]]), "GET", """""", Routes.prefix + """match/proteins/$searchIds<[^/]+>""")
)
                        

  def findAllModificationsBySearchIds(searchIds:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    PSMController.findAllModificationsBySearchIds(searchIds), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.PSMController", "findAllModificationsBySearchIds", Seq(classOf[String]), "GET", """""", Routes.prefix + """match/modifications/$searchIds<[^/]+>""")
)
                        

  /**
   * Example: with an empty Routes.prefix, the path match/psms/s1/by-spectrum/sp7 fits this pattern
   * with searchId s1 and spectrumId sp7, while a spectrum id containing a slash could not fill its
   * segment.
   */
  def findAllBySearchIdAndSpectrumId(searchId:String, spectrumId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    PSMController.findAllBySearchIdAndSpectrumId(searchId, spectrumId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.PSMController", "findAllBySearchIdAndSpectrumId", Seq(classOf[String], classOf[String]), "GET", """""", Routes.prefix + """match/psms/$searchId<[^/]+>/by-spectrum/$spectrumId<[^/]+>""")
)
                        

  /**
   * scoreThresh and matchTol are declared as String like runId and title, each filling its own
   * segment, so any conversion to numbers is left to the action.
   */
  def findSimilarSpectra(runId:String, title:String, scoreThresh:String, matchTol:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    PSMController.findSimilarSpectra(runId, title, scoreThresh, matchTol), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.PSMController", "findSimilarSpectra", Seq(classOf[String], classOf[String], classOf[String], classOf[String]), "GET", """""", Routes.prefix + """match/sim/$runId<[^/]+>/$title<[^/]+>/$scoreThresh<[^/]+>/$matchTol<[^/]+>""")
)
                        

}
