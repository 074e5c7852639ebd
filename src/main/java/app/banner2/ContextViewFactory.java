/*
 * Supplies the banner with a media view: each create call builds a new QualityPanel from the
 * owning BannerAdView's context, and nothing is cached between calls.
 */
package app.banner2;

import android.content.Context;
import app.report.view.AbstractMediaView;
import player.quality.view.QualityPanel;

public final class ContextViewFactory implements BannerAdView.ViewSupplier {
    public final BannerAdView owner;

    public ContextViewFactory(BannerAdView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final AbstractMediaView create() {
        BannerAdView owner = this.owner;
        Context context = owner.getContext();
        return new QualityPanel(context);
    }
}
