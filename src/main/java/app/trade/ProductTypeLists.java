package app.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * List for hold product id list<br />
 * Key is Product.TypeDef (2 in-app, 1 subscription), value is products id list
 */
public final class ProductTypeLists extends HashMap<Integer, List<String>> {
	
	/**
	 * Both type keys exist from the start, so a new instance never returns null for get(2) or
	 * get(1).
	 */
	public ProductTypeLists() {
		super();
		put(2, new ArrayList<>());
		put(1, new ArrayList<>());
	}
}
