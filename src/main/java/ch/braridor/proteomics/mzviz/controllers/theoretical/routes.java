/*
 * Holds handles for SequenceController and OneSequenceController, each instantiated once as a
 * static final field. Both names repeat in the javascript and ref holders, with types from those
 * subpackages. Code refers to a handle by its qualified path, so routes.SequenceController and
 * routes.ref.SequenceController are distinct objects with different declared types.
 */
package ch.braridor.proteomics.mzviz.controllers.theoretical;

public class routes {
	
	public static final ch.braridor.proteomics.mzviz.controllers.theoretical.ReverseSequenceController SequenceController = new ch.braridor.proteomics.mzviz.controllers.theoretical.ReverseSequenceController();
	
	public static final ch.braridor.proteomics.mzviz.controllers.theoretical.ReverseOneSequenceController OneSequenceController = new ch.braridor.proteomics.mzviz.controllers.theoretical.ReverseOneSequenceController();
	
	/**
	 * Its two fields are built only when this holder class is first used, not when the outer
	 * routes class loads.
	 */
	public static class javascript {
		
		public static final ch.braridor.proteomics.mzviz.controllers.theoretical.javascript.ReverseSequenceController SequenceController = new ch.braridor.proteomics.mzviz.controllers.theoretical.javascript.ReverseSequenceController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.theoretical.javascript.ReverseOneSequenceController OneSequenceController = new ch.braridor.proteomics.mzviz.controllers.theoretical.javascript.ReverseOneSequenceController();
		
	}
	
	/**
	 * Mirrors the same two names in the same order, each typed from the ref subpackage.
	 */
	public static class ref {
		
		public static final ch.braridor.proteomics.mzviz.controllers.theoretical.ref.ReverseSequenceController SequenceController = new ch.braridor.proteomics.mzviz.controllers.theoretical.ref.ReverseSequenceController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.theoretical.ref.ReverseOneSequenceController OneSequenceController = new ch.braridor.proteomics.mzviz.controllers.theoretical.ref.ReverseOneSequenceController();
		
	}
	
}
