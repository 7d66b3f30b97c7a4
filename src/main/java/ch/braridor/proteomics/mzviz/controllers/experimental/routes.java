/*
 * Exposes one ReverseExperimentalController handle under three static paths:
 * routes.ExperimentalController, routes.javascript.ExperimentalController and
 * routes.ref.ExperimentalController. Each field is typed by the same-named class from its own
 * subpackage.
 */
package ch.braridor.proteomics.mzviz.controllers.experimental;

public class routes {
	
	public static final ch.braridor.proteomics.mzviz.controllers.experimental.ReverseExperimentalController ExperimentalController = new ch.braridor.proteomics.mzviz.controllers.experimental.ReverseExperimentalController();
	
	/**
	 * The nested holder is a separate class, so the JVM creates its instance on first use of the
	 * holder, not when routes itself loads.
	 */
	public static class javascript {
		
		public static final ch.braridor.proteomics.mzviz.controllers.experimental.javascript.ReverseExperimentalController ExperimentalController = new ch.braridor.proteomics.mzviz.controllers.experimental.javascript.ReverseExperimentalController();
		
	}
	
	public static class ref {
		
		public static final ch.braridor.proteomics.mzviz.controllers.experimental.ref.ReverseExperimentalController ExperimentalController = new ch.braridor.proteomics.mzviz.controllers.experimental.ref.ReverseExperimentalController();
		
	}
	
}
