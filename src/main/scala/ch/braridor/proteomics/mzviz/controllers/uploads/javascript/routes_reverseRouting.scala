// No route names the uploads controllers, so their reverse routers have no members.
package ch.braridor.proteomics.mzviz.controllers.uploads.javascript {

  class ReverseUploadLocalController
  class ReverseZipDataController
  class ReverseActorsUpload

}
