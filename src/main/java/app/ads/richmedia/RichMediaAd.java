/*
 * Wraps a rich-media ad in the view-ad pipeline. createAdObject asks the network adapter for a
 * UnifiedRichMediaAd and wraps it in a ViewAdObject whose width and height measure modes are both
 * Match. The four playback controls (mute, pause, resume, unmute) each fetch the currently loaded
 * ad object and forward the call to its unified ad. They do nothing until an ad has loaded.
 */
package app.ads.richmedia;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.core.Logger;
import io.bidmachine.models.AdObjectParams;
import io.bidmachine.richmedia.RichMediaInteractor;
import io.bidmachine.richmedia.RichMediaRequest;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;
import io.bidmachine.unified.UnifiedRichMediaAd;

public final class RichMediaAd extends ViewAd<RichMediaAd, RichMediaRequest, ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams>, UnifiedFullscreenAdRequestParams, AdListener<RichMediaAd>> implements RichMediaInteractor {

    public RichMediaAd(@NonNull Context context) {
        // Tags the instance with AdsType.RichMedia for the base class.
        super(context, AdsType.RichMedia);
    }

    @Override
    public ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> createAdObject(@NonNull ContextProvider contextProvider, @NonNull RichMediaRequest richMediaRequest, @NonNull NetworkAdapter networkAdapter, @NonNull AdObjectParams adObjectParams, @NonNull AdProcessCallback adProcessCallback) {
        UnifiedRichMediaAd createRichMedia = networkAdapter.createRichMedia();
        // Without a unified ad there is nothing to wrap, so the caller gets null instead of an ad
        // object.
        if (createRichMedia == null) {
            return null;
        }
        ViewAdObject viewAdObject = new ViewAdObject<>(contextProvider, adProcessCallback, richMediaRequest, adObjectParams, createRichMedia);
        // Both axes get the same Match mode before the object is returned, so width and height are
        // measured alike.
        viewAdObject.setWidthMeasureMode(ViewAdObject.MeasureMode.Match);
        viewAdObject.setHeightMeasureMode(ViewAdObject.MeasureMode.Match);
        return viewAdObject;
    }

    @Override
    public void mute() {
        // Any Throwable from the unified ad is caught and logged, so a failing control never
        // reaches the caller; pause, resume and unmute use the same guard.
        try {
            ViewAdObject viewAdObject = (ViewAdObject) getLoadedAdObject();
            // Null until an ad has loaded, in which case the mute request is ignored.
            if (viewAdObject != null) {
                ((UnifiedRichMediaAd) viewAdObject.getUnifiedAd()).onMute();
            }
        } catch (Throwable th) {
            Logger.log(th);
        }
    }

    @Override
    public void pause() {
        try {
            ViewAdObject viewAdObject = (ViewAdObject) getLoadedAdObject();
            // As in mute, pausing before an ad has loaded has no effect.
            if (viewAdObject != null) {
                ((UnifiedRichMediaAd) viewAdObject.getUnifiedAd()).onPause();
            }
        } catch (Throwable th) {
            Logger.log(th);
        }
    }

    @Override
    public void resume() {
        try {
            ViewAdObject viewAdObject = (ViewAdObject) getLoadedAdObject();
            if (viewAdObject != null) {
                ((UnifiedRichMediaAd) viewAdObject.getUnifiedAd()).onResume();
            }
        } catch (Throwable th) {
            Logger.log(th);
        }
    }

    @Override
    public void unmute() {
        try {
            ViewAdObject viewAdObject = (ViewAdObject) getLoadedAdObject();
            if (viewAdObject != null) {
                ((UnifiedRichMediaAd) viewAdObject.getUnifiedAd()).onUnMute();
            }
        } catch (Throwable th) {
            Logger.log(th);
        }
    }
}
