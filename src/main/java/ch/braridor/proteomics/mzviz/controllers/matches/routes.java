/*
 * Holds four controller handles (ProteinMatch, PSM, ProteinMatchMultipleSearches and Search), each
 * a static final instance created when the class initializes. The same four field names repeat in
 * the javascript and ref holders, where each field's type comes from the matching subpackage.
 * Callers pick a flavor by the qualifier they write, for example routes.PSMController versus
 * routes.javascript.PSMController. No object is shared between the three groups, and no field is
 * ever reassigned.
 */
package ch.braridor.proteomics.mzviz.controllers.matches;

public class routes {
	
	/**
	 * Created once when routes is first initialized, so every reference to
	 * routes.ProteinMatchController yields this same object for the life of the class.
	 */
	public static final ch.braridor.proteomics.mzviz.controllers.matches.ReverseProteinMatchController ProteinMatchController = new ch.braridor.proteomics.mzviz.controllers.matches.ReverseProteinMatchController();
	
	public static final ch.braridor.proteomics.mzviz.controllers.matches.ReversePSMController PSMController = new ch.braridor.proteomics.mzviz.controllers.matches.ReversePSMController();
	
	public static final ch.braridor.proteomics.mzviz.controllers.matches.ReverseProteinMatchMultipleSearchesController ProteinMatchMultipleSearchesController = new ch.braridor.proteomics.mzviz.controllers.matches.ReverseProteinMatchMultipleSearchesController();
	
	public static final ch.braridor.proteomics.mzviz.controllers.matches.ReverseSearchController SearchController = new ch.braridor.proteomics.mzviz.controllers.matches.ReverseSearchController();
	
	/**
	 * Initialized on first access to this holder, independently of the top-level fields. The three
	 * groups list the same four names in the same order, so a name missing from one group only
	 * fails for callers that use that group's path.
	 */
	public static class javascript {
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReverseProteinMatchController ProteinMatchController = new ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReverseProteinMatchController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReversePSMController PSMController = new ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReversePSMController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReverseProteinMatchMultipleSearchesController ProteinMatchMultipleSearchesController = new ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReverseProteinMatchMultipleSearchesController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReverseSearchController SearchController = new ch.braridor.proteomics.mzviz.controllers.matches.javascript.ReverseSearchController();
		
	}
	
	/**
	 * Like javascript, ref is its own class, and its four instances are built only when ref is
	 * first touched.
	 */
	public static class ref {
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.ref.ReverseProteinMatchController ProteinMatchController = new ch.braridor.proteomics.mzviz.controllers.matches.ref.ReverseProteinMatchController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.ref.ReversePSMController PSMController = new ch.braridor.proteomics.mzviz.controllers.matches.ref.ReversePSMController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.ref.ReverseProteinMatchMultipleSearchesController ProteinMatchMultipleSearchesController = new ch.braridor.proteomics.mzviz.controllers.matches.ref.ReverseProteinMatchMultipleSearchesController();
		
		public static final ch.braridor.proteomics.mzviz.controllers.matches.ref.ReverseSearchController SearchController = new ch.braridor.proteomics.mzviz.controllers.matches.ref.ReverseSearchController();
		
	}
	
}
