/*
 * Keeps one context wrapper and serves two callbacks that each cast it to a different subclass,
 * AdFeedbackActivity or MirroringService, before calling a static handler; the wrapper must be the
 * type the invoked callback expects.
 */
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.content.ContextWrapper;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class u2bd_2 implements MirroringServiceEvent.AccessibilitySettingListener, MRAIDView.OnExpandCreativeFailListener {
    public final ContextWrapper ʻʼʽ;

    @Override
    public final void onAccessibilitySettingChanged(boolean z) {
        MirroringService.ʼ((MirroringService) this.ʻʼʽ, z);
    }

    @Override
    public final void onExpandFailed() {
        AdFeedbackActivity.ʼ((AdFeedbackActivity) this.ʻʼʽ);
    }

    public u2bd_2(ContextWrapper contextWrapper) {
        this.ʻʼʽ = contextWrapper;
    }
}
