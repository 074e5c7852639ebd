/*
 * Supplies the banner with a media view: each create call builds a new SimpleMediaView from the
 * owning BannerAdView's context, so no two calls share a view.
 */
package app.banner2;

import android.content.Context;
import app.report.view.AbstractMediaView;
import media.SimpleMediaView;

public final class ViewFactory2 implements BannerAdView.ViewSupplier {
    public final BannerAdView owner;

    public ViewFactory2(BannerAdView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final AbstractMediaView create() {
        BannerAdView owner = this.owner;
        Context context = owner.getContext();
        return new SimpleMediaView(context);
    }
}
