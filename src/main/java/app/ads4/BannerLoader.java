/*
 * Loads a banner into a layout: the constructor creates the AdView and a BannerBridge bound to
 * this loader, and doLoad attaches, sizes and configures the view before asking it to load with
 * the bridge's listener.
 */
package app.ads4;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import app.ads.scar.base.AdErrorHandler;
import app.adrequests.AdListener2;
import app.ads2.AdUnit2;

public final class BannerLoader extends AdLoaderBase<AdView> {
    public RelativeLayout container;
    public AdView adView;
    public int width;
    public int height;

    /**
     * The base constructor must set context before the AdView is built from it; width and height
     * later become the AdSize dimensions.
     */
    public BannerLoader(Context context, RelativeLayout container, AdListener2 requestFactory, AdUnit2 config, int width, int height, AdErrorHandler errorHandler, ScarBannerAdHandler handler) {
        super(context, config, requestFactory, errorHandler);
        this.container = container;
        this.width = width;
        this.height = height;
        this.adView = new AdView(this.context);
        this.bridge = new BannerBridge(handler, this);
    }

    @Override
    public final void doLoad(AdRequest request) {
        // With no container or no view the request is dropped without any callback.
        if (this.container != null && this.adView != null) {
            // The view is added before loading, which is why a failed load removes it again; a
            // second call skips adding and setting up a view that already has a parent.
            if (this.adView.getParent() == null) {
                this.container.addView(this.adView);
                this.adView.setAdSize(new AdSize(this.width, this.height));
                // The placement id, not config.adUnitId, becomes the SDK ad unit id.
                String placementId = this.config.placementId;
                this.adView.setAdUnitId(placementId);
            }
            // The listener is attached again on every call, whether or not the view was just
            // added.
            this.adView.setAdListener(((BannerBridge) this.bridge).adListener);
            this.adView.loadAd(request);
        }
    }
}
