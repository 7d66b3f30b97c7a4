/*
 * Gives one handler reference per SequenceController route. Each pairs the action, called with the
 * given arguments, with a HandlerDef that names the controller, the method, the parameter classes,
 * the HTTP verb and the path pattern joined to the router prefix. Every dynamic segment is
 * constrained by [^/]+, so a segment value can never contain a slash.
 */
import Routes.{ prefix => _prefix }
import play.core.Router.HandlerDef

package ch.braridor.proteomics.mzviz.controllers.theoretical.ref {

  class ReverseSequenceController {

    /**
     * The filename is a single path segment, so it cannot contain a slash. regexp appears only
     * among the parameter classes and is not part of the path.
     */
    def loadFastaLocal(sourceId:String, regexp:Option[String], filename:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.loadFastaLocal(sourceId, regexp, filename), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController", "loadFastaLocal", Seq(classOf[String], classOf[Option[String]], classOf[String]), "POST", """""", _prefix + """sequences/$sourceId<[^/]+>/local/$filename<[^/]+>""")
    )

    /**
     * The FASTA arrives as the request body, so only sourceId is taken from the path of
     * sequences/$sourceId/fasta.
     */
    def loadFasta(sourceId:String, regexp:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.loadFasta(sourceId, regexp), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController", "loadFasta", Seq(classOf[String], classOf[Option[String]]), "POST", """""", _prefix + """sequences/$sourceId<[^/]+>/fasta""")
    )

    def listSources(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.listSources(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController", "listSources", Seq(), "GET", """""", _prefix + """sequences/list-sources""")
    )

    def stats(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.stats(), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController", "stats", Seq(), "GET", """""", _prefix + """sequences/stats""")
    )

    /**
     * deleteSource and optionsId share the path sequences/$sourceId and differ only in the verb,
     * DELETE against OPTIONS.
     */
    def deleteSource(sourceId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.deleteSource(sourceId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController", "deleteSource", Seq(classOf[String]), "DELETE", """""", _prefix + """sequences/$sourceId<[^/]+>""")
    )

    def optionsId(sourceId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController.optionsId(sourceId), HandlerDef(this.getClass.getClassLoader, "", "ch.braridor.proteomics.mzviz.controllers.theoretical.SequenceController", "optionsId", Seq(classOf[String]), "OPTIONS", """""", _prefix + """sequences/$sourceId<[^/]+>""")
    )

  }

}
