/*
 * Banner ad type for the BidMachine SDK. It binds the banner request, ad object, unified banner
 * and listener types into ViewAd. When asked for an ad object, it wraps the network adapter's
 * banner in a view ad object sized from the request.
 */
package app.banner;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.models.AdObjectParams;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public final class BannerAd extends ViewAd<BannerAd,
        BannerRequest,
        ViewAdObject<BannerRequest, UnifiedBannerAd, UnifiedBannerAdRequestParams>,
        UnifiedBannerAdRequestParams,
        AdListener<BannerAd>> {

    public BannerAd(@NonNull Context context) {
        // Passes AdsType.Banner so the base class handles this ad as a banner.
        super(context, AdsType.Banner);
    }

    @Override
    public ViewAdObject<BannerRequest, UnifiedBannerAd, UnifiedBannerAdRequestParams> createAdObject(
            @NonNull ContextProvider contextProvider,
            @NonNull BannerRequest adRequest,
            @NonNull NetworkAdapter adapter,
            @NonNull AdObjectParams adObjectParams,
            @NonNull AdProcessCallback callback
    ) {
        // When the adapter returns null, this method returns null instead of an ad object.
        UnifiedBannerAd unifiedAd = adapter.createBanner();
        if (unifiedAd != null) {
            ViewAdObject<BannerRequest, UnifiedBannerAd, UnifiedBannerAdRequestParams> object =
                new ViewAdObject<>(contextProvider, callback, adRequest, adObjectParams, unifiedAd);

            // Width and height are copied from the request's BannerSize, so the object gets the
            // size that was asked for.
            final BannerSize size = adRequest.getSize();
            object.setWidth(size.width);
            object.setHeight(size.height);

            return object;
        }
        return null;
    }
}
