/*
 * Builds handler references for the five SearchController actions, pairing each action call with a
 * HandlerDef of its class, method name, parameter classes, verb and path pattern. Several entries
 * share one path pattern and differ only in verb: search/$searchIds is used by OPTIONS and DELETE,
 * and search/$searchId by POST and GET.
 */
package ch.braridor.proteomics.mzviz.controllers.matches.ref

import ch.braridor.proteomics.mzviz.controllers.matches.SearchController
import play.core.Router.HandlerDef

class ReverseSearchController {


  def options(searchIds:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    SearchController.options(searchIds), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.SearchController", "options", Seq(classOf[String]), "OPTIONS", """""", Routes.prefix + """search/$searchIds<[^/]+>""")
)
                        

  /**
   * list takes no arguments, so its parameter class list is empty and its path is just search
   * after Routes.prefix.
   */
  def list(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    SearchController.list(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.SearchController", "list", Seq(), "GET", """""", Routes.prefix + """search""")
)
                        

  def delete(searchIds:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    SearchController.delete(searchIds), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.SearchController", "delete", Seq(classOf[String]), "DELETE", """""", Routes.prefix + """search/$searchIds<[^/]+>""")
)
                        

  /**
   * Only searchId comes from the path. resultType and runId are Option parameters with no
   * segments, and the POST verb is what separates this entry from get on the same pattern.
   */
  def loadResults(searchId:String, resultType:Option[String], runId:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    SearchController.loadResults(searchId, resultType, runId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.SearchController", "loadResults", Seq(classOf[String], classOf[Option[String]], classOf[Option[String]]), "POST", """""", Routes.prefix + """search/$searchId<[^/]+>""")
)
                        

  def get(searchId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    SearchController.get(searchId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.matches.SearchController", "get", Seq(classOf[String]), "GET", """""", Routes.prefix + """search/$searchId<[^/]+>""")
)
                        

}
