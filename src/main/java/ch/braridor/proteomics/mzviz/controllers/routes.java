/*
 * Uses the same three-way layout for UtilsController alone: a top-level instance plus javascript
 * and ref holders. Those holders are initialized separately on first access, so their instances
 * exist only after they are used.
 */
package ch.braridor.proteomics.mzviz.controllers;

public class routes {
	
	public static final ch.braridor.proteomics.mzviz.controllers.ReverseUtilsController UtilsController = new ch.braridor.proteomics.mzviz.controllers.ReverseUtilsController();
	
	public static class javascript {
		
		public static final ch.braridor.proteomics.mzviz.controllers.javascript.ReverseUtilsController UtilsController = new ch.braridor.proteomics.mzviz.controllers.javascript.ReverseUtilsController();
		
	}
	
	public static class ref {
		
		public static final ch.braridor.proteomics.mzviz.controllers.ref.ReverseUtilsController UtilsController = new ch.braridor.proteomics.mzviz.controllers.ref.ReverseUtilsController();
		
	}
	
}
