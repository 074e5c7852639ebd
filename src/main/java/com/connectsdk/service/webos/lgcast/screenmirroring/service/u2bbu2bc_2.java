/*
 * Holds one object and exposes it through five unrelated callbacks, each of which casts it to a
 * different type before delegating. A given instance therefore serves only the callback whose cast
 * matches the stored object; the others would throw ClassCastException. Most callbacks just
 * forward their argument to a static helper on that object's class.
 */
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.view.View;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

import ads.core.MirroringSetup;

import tracking.MirroringSettingsListener;

import useragent.UserAgentProvider2;

import app.mediation.max.MaxSdkInitializer;

public final class u2bbu2bc_2 implements MirroringServiceEvent.ScreenOnOffListener, AppLovinSdk.SdkInitializationListener, NullableSupplier, MirroringSettingsListener.Listener, URLValidator.URLValidatorListener {
    public final Object ʻʼʽ;

    public u2bbu2bc_2(Object obj) {
        this.ʻʼʽ = obj;
    }

    @Override
    public final Object get() {
        // Creates a new WebView from the provider's context on every call just to read its default
        // user agent string, so each call pays for building a view.
        UserAgentProvider2 userAgentProvider2 = (UserAgentProvider2) this.ʻʼʽ;
        userAgentProvider2.getClass();
        return new WebView(userAgentProvider2.context).getSettings().getUserAgentString();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        MaxSdkInitializer maxSdkInitializer = (MaxSdkInitializer) this.ʻʼʽ;
        maxSdkInitializer.getClass();
        maxSdkInitializer.log("onSdkInitialized country code:" + appLovinSdkConfiguration.getCountryCode());
        // The country code is logged before initialize, so the log entry comes ahead of anything
        // the finish step does.
        maxSdkInitializer.initialize();
    }

    @Override
    public final void isValidURL(boolean z) {
        AdFeedbackActivity.ʻ((AdFeedbackActivity) this.ʻʼʽ, z);
    }

    @Override
    public final void onImpression(View view) {
        MirroringSetup.setupImpression((com.vungle.ads.u2bb_2) this.ʻʼʽ, view);
    }

    @Override
    public final void onScreenOnOffChanged(boolean z) {
        // Forwards the new screen state to the service's static handler.
        MirroringService.ʻʼ((MirroringService) this.ʻʼʽ, z);
    }
}
