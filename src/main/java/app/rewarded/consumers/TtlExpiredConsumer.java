/*
 * Consumer with two branches chosen by kind: kind 0 treats the target as an EventListener and
 * reports the accepted RewardedInterstitialAd as TTL-expired, and other kinds pass the
 * MraidPresenterImpl target and the accepted Whatever value to a static presenter helper.
 */
package app.rewarded.consumers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

public final class TtlExpiredConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public TtlExpiredConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((EventListener) target).onAdTTLExpired((RewardedInterstitialAd) o);
                return;
            default:
                MraidPresenterImpl.ʻʼʽ((MraidPresenterImpl) target,
                        (Whatever) o);
                return;
        }
    }
}
