/*
 * A single Consumer whose kind, fixed in the constructor, picks one of five actions to apply to
 * the stored target and the accepted argument. Kinds 0 and 1 pass the target and a DiRegistry to
 * static methods. Kind 2 reports the target as a load error to an EventListener, kind 3 appends a
 * list to the target list, and any other kind sets a codec on a builder.
 */
package injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.List;

public final class InjectionConsumer implements Consumer {

    public final Object target;
    public final int kind;

    @Override
    public void accept(Object obj) {
        // The casts run with no checks, so a target or argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                BannerModuleInterface.ʻ((BannerModuleInterface)target, (DiRegistry)obj);
                return;
            case 1:
                CoreModuleInterface.ˈ((CoreModuleInterface)target,(DiRegistry)obj);
                return;
            case 2:
                InterstitialRequestError error = (InterstitialRequestError)target;
                ((EventListener)obj).onAdFailedToLoad(error);
                return;
            case 3:
                ((List)target).addAll((List)obj);
                return;
            // Every kind outside 0 to 3, negative values included, ends up here.
            default:
                ((MediaFile.Builder)target).setCodec((String)obj);
                return;
        }
    }

    public InjectionConsumer(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
