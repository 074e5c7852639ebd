/*
 * Supplier registered in BannerAdView for placement type 2; each call builds a new CaptionPanel
 * with the banner's context, which DeferredAction then sets up and shows.
 */
package app.banner2;

import app.report.view.AbstractMediaView;
import app.ui.player.CaptionPanel;

public final class ViewFactory implements BannerAdView.ViewSupplier {
  public final BannerAdView owner;

  public ViewFactory(BannerAdView owner) {
    this.owner = owner;
  }

  @Override
  public final AbstractMediaView create() {
    return new CaptionPanel(owner.getContext());
  }
}
