/*
 * A StateHolder built with 0 whose onInit makes four registrations: two single ones and two
 * grouped ones with int arrays.
 */
package app.trade;

import app.cache.StateHolder;

public final class ProductSetup extends StateHolder {
  
  public ProductSetup() {
    super(0);
  }
  
  @Override public void onInit() {
    register(1, 0, 1);
    
    registerAll(2, 2, new int[] { 1, 4 });
    
    register(3, 2, 3);
    
    registerAll(4, 4, new int[] { 2, 3 });
  }
}
