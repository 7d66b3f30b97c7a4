/*
 * Groups handles for UploadLocalController, ZipDataController and ActorsUpload as static final
 * instances, then repeats all three names inside javascript and ref holders typed from the
 * matching subpackages. Each holder is its own class, initialized on first access, so touching
 * routes.ActorsUpload never builds the javascript or ref objects. Every field is final and
 * assigned where it is declared, so each instance lasts as long as its class and is shared by all
 * callers.
 */
package ch.braridor.proteomics.mzviz.controllers.uploads;

public class routes {
	
	public static final ch.braridor.proteomics.mzviz.controllers.uploads.ReverseUploadLocalController UploadLocalController = new ch.braridor.proteomics.mzviz.controllers.uploads.ReverseUploadLocalController();
	
	public static final ch.braridor.proteomics.mzviz.controllers.uploads.ReverseZipDataController ZipDataController = new ch.braridor.proteomics.mzviz.controllers.uploads.ReverseZipDataController();
	
	/**
	 * ActorsUpload uses this exact name in all three groups. Renaming it in one group alone breaks
	 * compilation for callers that use that group's path.
	 */
	public static final ch.braridor.proteomics.mzviz.controllers.uploads.ReverseActorsUpload ActorsUpload = new ch.braridor.proteomics.mzviz.controllers.uploads.ReverseActorsUpload();
	
	public static class javascript {
		
		public static final ch.braridor.proteomics.mzviz.controllers.uploads.javascript.ReverseUploadLocalController UploadLocalController = new ch.braridor.proteomics.mzviz.controllers.uploads.javascript.ReverseUploadLocalController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.uploads.javascript.ReverseZipDataController ZipDataController = new ch.braridor.proteomics.mzviz.controllers.uploads.javascript.ReverseZipDataController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.uploads.javascript.ReverseActorsUpload ActorsUpload = new ch.braridor.proteomics.mzviz.controllers.uploads.javascript.ReverseActorsUpload();
		
	}
	
	public static class ref {
		
		public static final ch.braridor.proteomics.mzviz.controllers.uploads.ref.ReverseUploadLocalController UploadLocalController = new ch.braridor.proteomics.mzviz.controllers.uploads.ref.ReverseUploadLocalController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.uploads.ref.ReverseZipDataController ZipDataController = new ch.braridor.proteomics.mzviz.controllers.uploads.ref.ReverseZipDataController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.uploads.ref.ReverseActorsUpload ActorsUpload = new ch.braridor.proteomics.mzviz.controllers.uploads.ref.ReverseActorsUpload();
		
	}
	
}
