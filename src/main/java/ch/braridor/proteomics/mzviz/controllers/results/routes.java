/*
 * Exposes one static final BasketController handle in three flavors: a plain one, one under
 * javascript and one under ref. Each is typed by ReverseBasketController from its own subpackage
 * and built once when its holding class initializes.
 */
package ch.braridor.proteomics.mzviz.controllers.results;

public class routes {
	
	public static final ch.braridor.proteomics.mzviz.controllers.results.ReverseBasketController BasketController = new ch.braridor.proteomics.mzviz.controllers.results.ReverseBasketController();
	
	public static class javascript {
		
		public static final ch.braridor.proteomics.mzviz.controllers.results.javascript.ReverseBasketController BasketController = new ch.braridor.proteomics.mzviz.controllers.results.javascript.ReverseBasketController();
		
	}
	
	public static class ref {
		
		public static final ch.braridor.proteomics.mzviz.controllers.results.ref.ReverseBasketController BasketController = new ch.braridor.proteomics.mzviz.controllers.results.ref.ReverseBasketController();
		
	}
	
}
