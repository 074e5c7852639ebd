/*
 * Forwards a launch event to the banner bridge as showAd(4) and ignores resume events.
 */
package ad.config;

import app.browser2.ActionCallback;

public final class ErrorListener2 implements ActionCallback {
  public final BannerAdBridge target;

  public ErrorListener2(final BannerAdBridge target) {
    this.target = target;
  }

  @Override
  public void onResumed() {
  }

  @Override
  public void onLaunched() {
    this.target.showAd(4);
  }
}
