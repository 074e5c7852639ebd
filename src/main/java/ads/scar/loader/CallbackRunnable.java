/*
 * Wraps a banner request so its load can run on the executor; it passes no listener and stores
 * nothing in a handler.
 */
package ads.scar.loader;

import app.ads.request.BannerAdRequest;

public final class CallbackRunnable implements Runnable {
  public final BannerAdRequest callback;

  public CallbackRunnable(final BannerAdRequest callback) {
    this.callback = callback;
  }

  @Override public final void run() {
    this.callback.load(null);
  }
}
