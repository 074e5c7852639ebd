/*
 * Wraps one owner object whose type depends on the callback in use: an o9 for the response
 * callback, an AdHost for create, an analytics EventTime for invoke and a PromoSlot for
 * onUserEarnedReward. create builds an ActionButton from the host's config store and invoke
 * reports a seek start. onUserEarnedReward turns an AdMob reward into an AdInfo2 that is tracked
 * and passed on.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.my.target.l;
import com.my.target.m;
import com.my.target.o9;
import com.my.target.q;
import com.my.target.r9;

import ad.config.AdHost;
import cache.ActionButton;
import ads.state.AdInfo2;
import ads.state.RewardConfig;
import ads.admob.reward.PromoSlot;
import ads.admob.reward.RewardAdmobProvider;

public final class RewardListener implements p.a, AdHost.ServiceLocatorListener, OnUserEarnedRewardListener, l.b,
        ListenerSet.Event
{
    public final Object owner;

    public RewardListener(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final q q, final m m) {
        o9.onResponse((o9)this.owner, (r9)q, m);
    }

    @Override
    public final Object create() {
        final AdHost adHost = (AdHost)this.owner;
        // Each call returns a new ActionButton, since nothing is cached here.
        return new ActionButton(adHost.getConfigStore());
    }

    @Override
    public final void invoke(final Object listener) {
        // The analytics collector's seek-started event, told to one of its listeners.
        ((AnalyticsListener) listener).onSeekStarted((AnalyticsListener.EventTime) this.owner);
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final PromoSlot slot = (PromoSlot)this.owner;
        final PromoSlot.SlotParser slotParser = slot.owner;
        // If the slot has no parser attached, the reward is dropped without being tracked or
        // delivered.
        if (slotParser != null) {
            final RewardedAd rewardedAd = slot.ad;
            // The slot's parser is cast to RewardAdmobProvider, so any other type throws
            // ClassCastException.
            final RewardAdmobProvider callback = (RewardAdmobProvider)slotParser;
            final AdInfo2 adInfo = AdInfo2.forReward(callback.controller.label, callback.type, callback.config.getType(), rewardedAd, "");
            final RewardConfig rewardConfig = new RewardConfig();
            // A null reward item leaves amount and label at RewardConfig's defaults, but the
            // reward is still tracked and delivered.
            if (rewardItem != null) {
                rewardConfig.amount.setValue(rewardItem.getAmount());
                rewardConfig.label.setValue(rewardItem.getType());
            }
            adInfo.reward.populate(rewardConfig.toJson(), null);
            // Reported like the MAX provider's reward: tracked, then handed to the provider's listener.
            callback.trackAdEvent(adInfo, "reward");
            if (callback.listener != null) {
                callback.listener.onExit(adInfo);
            }
        }
    }
}
