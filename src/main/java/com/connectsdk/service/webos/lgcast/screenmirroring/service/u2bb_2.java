/*
 * Runs one of four deferred actions on a stored target selected by an index; run() casts the
 * target to the type its index expects, and any index above 2 runs the last case.
 */
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import com.my.target.r4;

import app.ads.InterstitialProvider;

import ads.state.AdInfo2;

import app.ui.items.PremiumItemView;

public final class u2bb_2 implements Runnable {
    public final int ʻʼʽ;
    public final Object ʾ;

    public u2bb_2(Object obj, int i) {
        this.ʻʼʽ = i;
        this.ʾ = obj;
    }

    @Override
    public final void run() {
        // The index picks which action runs on the stored target
        switch (this.ʻʼʽ) {
            case 0:
                ((MirroringService) this.ʾ).stopSelf();
                return;
            case 1:
                InterstitialProvider interstitialProvider = (InterstitialProvider) this.ʾ;
                // Builds a no-ad record tagged with the controller's label, logs it as loaded,
                // clears the retry count, then passes the same record to the controller, so
                // tracking happens before the controller sees it.
                AdInfo2 forNoAd = AdInfo2.forNoAd(0, 2, interstitialProvider.controller.label);
                interstitialProvider.trackAdEvent(forNoAd, "loaded");
                interstitialProvider.retryCount = 0;
                interstitialProvider.controller.attachAds(3, forNoAd);
                return;
            case 2:
                ((PremiumItemView) this.ʾ).updateContent();
                return;
            default:
                ((r4) this.ʾ).s();
                return;
        }
    }
}
