/*
 * Exposes ApiHelpController and Assets handles in three flavors (top level, javascript and ref).
 * Each is a static final instance of the same-named Reverse class from the matching subpackage,
 * created once when its holding class initializes.
 */
package controllers;

public class routes {
	
	public static final controllers.ReverseApiHelpController ApiHelpController = new controllers.ReverseApiHelpController();
	
	public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets();
	
	public static class javascript {
		
		public static final controllers.javascript.ReverseApiHelpController ApiHelpController = new controllers.javascript.ReverseApiHelpController();
		
		public static final controllers.javascript.ReverseAssets Assets = new controllers.javascript.ReverseAssets();
		
	}
	
	public static class ref {
		
		public static final controllers.ref.ReverseApiHelpController ApiHelpController = new controllers.ref.ReverseApiHelpController();
		
		public static final controllers.ref.ReverseAssets Assets = new controllers.ref.ReverseAssets();
		
	}
	
}
