import Routes.{ prefix => _prefix }

package ch.braridor.proteomics.mzviz.controllers.matches.ref {

  /**
   * The ref routers of this package name Routes.prefix under a plain package clause, where the
   * root-package router is out of sight: this forwards its prefix.
   */
  object Routes {

    def prefix: String = _prefix

  }

}
