/*
 * Builds the numbered table that BannerPumper gets from createState, passing 0 to the base
 * constructor and filling in each entry in onInit.
 */
package app.banner.pump;

import app.cache.StateHolder;

public final class RouteTable extends StateHolder {

  public RouteTable() {
    super(0);
  }

  @Override
  public final void onInit() {
    registerAll(1, 1, new int[] { 0, 5 } );
    registerAll(2, 2, new int[] { 1, 4 } );
    // Each entry lists source numbers. Event 4, which BannerPumper posts from status 3, is
    // registered here with {3}.
    registerAll(3, 3, new int[] { 2 } );
    registerAll(4, 4, new int[] { 3 } );
    registerAll(5, 5, new int[] { 1, 2, 3, 4 } );
    registerAll(6, 6, new int[] { 0, 1, 2, 3, 4, 5 } );
  }
}
