/*
 * Adapts three unrelated one-argument calls to a single Consumer. The constructor fixes a target
 * and a tag, and accept casts both the target and the incoming value to the types that tag
 * selects, so a mismatched pairing fails with ClassCastException only when accept runs.
 */
package app.callback2;

import android.graphics.Rect;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class TaggedConsumer implements Consumer {
    public final int tag;
    public final Object target;

    public TaggedConsumer(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (tag) {
            case 0:
                RewardedAdsModuleInterface.ʻ((RewardedAdsModuleInterface) target, (DiRegistry) value);
                return;
            case 1:
                MraidInteractor.ʻʽʾʿ((Rect) target, (MraidInteractor.Callback) value);
                return;
            // Any tag other than 0 or 1 lands here and treats the target as a MediaFile.Builder.
            default:
                ((MediaFile.Builder) target).setMinBitrate((Integer) value);
        }
    }
}
