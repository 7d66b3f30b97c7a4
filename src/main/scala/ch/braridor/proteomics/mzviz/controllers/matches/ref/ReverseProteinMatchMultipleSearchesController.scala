/*
 * Builds a handler reference for
 * ProteinMatchMultipleSearchesController.findAllProteinsForMultipleSearchIds. It is a GET whose
 * path is Routes.prefix plus compare/ and one searchIds segment. withModif is passed to the action
 * but has no segment in the pattern, and it is recorded with the erased Option class.
 */
package ch.braridor.proteomics.mzviz.controllers.matches.ref

import ch.braridor.proteomics.mzviz.controllers.matches.ProteinMatchMultipleSearchesController
import play.core.Router.HandlerDef

class ReverseProteinMatchMultipleSearchesController {


  def findAllProteinsForMultipleSearchIds(searchIds:String, withModif:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    ProteinMatchMultipleSearchesController.findAllProteinsForMultipleSearchIds(searchIds, withModif), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.ProteinMatchMultipleSearchesController", "findAllProteinsForMultipleSearchIds", Seq(classOf[String], classOf[Option[String]]), "GET", """""", Routes.prefix + """compare/$searchIds<[^/]+>""")
)
                        

}
