package app.banner2;

import android.content.Context;
import app.report.view.AbstractMediaView;
import media.SimpleMediaView;

public final class ViewFactory2 implements BannerAdView.ViewSupplier {
    public final BannerAdView.ContextHolder owner;

    public ViewFactory2(BannerAdView.ContextHolder owner) {
        super();
        this.owner = owner;
    }

    /**
     * Returns a new SimpleMediaView on each call, built from the banner view's context; nothing is
     * cached.
     */
    @Override
    public final AbstractMediaView create() {
        BannerAdView.ContextHolder owner = this.owner;
        Context context = owner.bannerView.getContext();
        return new SimpleMediaView(context);
    }
}
