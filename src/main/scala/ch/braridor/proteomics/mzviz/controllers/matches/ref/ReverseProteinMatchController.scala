/*
 * Builds a handler reference that pairs a call of
 * ProteinMatchController.findAllProteinsBySearchIds with its HandlerDef, which records a GET on
 * Routes.prefix plus match/protein-matches/ and one searchIds segment of non-slash characters.
 */
package ch.braridor.proteomics.mzviz.controllers.matches.ref

import ch.braridor.proteomics.mzviz.controllers.matches.ProteinMatchController
import play.core.Router.HandlerDef

class ReverseProteinMatchController {


  def findAllProteinsBySearchIds(searchIds:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ProteinMatchController.findAllProteinsBySearchIds(searchIds), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.ProteinMatchController", "findAllProteinsBySearchIds", Seq(classOf[String]), "GET", """""", Routes.prefix + """match/protein-matches/$searchIds<[^/]+>""")
)
                        

}
