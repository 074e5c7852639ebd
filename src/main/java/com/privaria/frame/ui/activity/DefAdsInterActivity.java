/*
 * Shows a fallback interstitial made of an image and a close button. It reports its lifecycle to
 * InterstitialProvider with AdInfo2.forNoAd(0, 2, label): an impression on resume, a click on an
 * image tap, and a hide on finish. The provider's blocked flag is set at the first resume and
 * cleared in finish, so the impression is reported once per showing even if the activity resumes
 * again. Tapping close, or tapping the image when AdGate says to skip, finishes the activity.
 */
package com.privaria.frame.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.connectsdk.R;
import com.google.common.collect.u2bcu2bf_2;

import app.ads.policy.AdGate;

import ads.state.AdInfo2;

import app.ads.InterstitialProvider;

import app.immersive.BaseActivity;

public class DefAdsInterActivity extends BaseActivity implements View.OnClickListener {
    public ImageView closeButton;
    public ImageView adImage;

    @Override
    public void onClick(View view) {
        if (view == this.closeButton) {
            finish();
        } else if (view == this.adImage) {
            // A gated tap closes the ad without reporting a click.
            if (AdGate.getInstance().shouldSkip()) {
                finish();
                return;
            }
            InterstitialProvider instance = InterstitialProvider.getInstance();
            instance.reportClick(AdInfo2.forNoAd(0, 2, instance.controller.label));
        }
    }

    @Override
    public final void finish() {
        // Listeners are cleared first, so a late click cannot report a click or finish again.
        this.adImage.setOnClickListener(null);
        this.closeButton.setOnClickListener(null);
        super.finish();
        u2bcu2bf_2.ʼʽ(0, "DefAdsInterActivity finish");
        InterstitialProvider instance = InterstitialProvider.getInstance();
        // Clearing blocked lets the next showing report its impression again.
        instance.blocked = false;
        instance.reportHide(AdInfo2.forNoAd(0, 2, instance.controller.label));
    }

    // layout resource id
    @Override
    public final int getLayoutId() {
        return 2131558428;
    }

    public final void init() {
        // The image id comes from com.connectsdk.R and the close id from com.smaato.sdk.R. Both
        // must match views in the layout from getLayoutId, or setOnClickListener throws
        // NullPointerException.
        ImageView imageView = (ImageView) findViewById(R.id.image);
        this.adImage = imageView;
        imageView.setOnClickListener(this);
        ImageView imageView2 = (ImageView) findViewById(com.smaato.sdk.R.id.close);
        this.closeButton = imageView2;
        imageView2.setOnClickListener(this);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        u2bcu2bf_2.ʼʽ(0, "DefAdsInterActivity onDestroy");
    }

    @Override
    public final void onResume() {
        super.onResume();
        InterstitialProvider instance = InterstitialProvider.getInstance();
        // On a later resume blocked is already true, so no second impression is reported.
        if (!instance.blocked) {
            instance.blocked = true;
            instance.reportImpress(AdInfo2.forNoAd(0, 2, instance.controller.label));
        }
    }
}
