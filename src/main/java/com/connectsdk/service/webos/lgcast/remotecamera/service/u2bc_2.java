/*
 * Runs one of six deferred actions on a stored target, picked by an index fixed at construction.
 * run() casts the target to the type its index expects, so a mismatched pair fails with
 * ClassCastException when run, not when built.
 */
package com.connectsdk.service.webos.lgcast.remotecamera.service;

import com.my.tracker.obfuscated.x;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.unity3d.services.banners.view.ScarBannerContainer;

import consumers.ViewConsumer;

import app.plate.PlateView;

import player.controls.PlayerControlView;

public final class u2bc_2 implements Runnable {
    /**
     * Any value other than 0 to 4 falls through to the banner container action.
     */
    public final int ʻʼʽ;
    public final Object ʾ;

    public u2bc_2(Object obj, int i) {
        this.ʻʼʽ = i;
        this.ʾ = obj;
    }

    @Override
    public final void run() {
        // The index picks which action runs on the stored target
        switch (this.ʻʼʽ) {
            case 0:
                ((CameraService) this.ʾ).stopSelf();
                return;
            case 1:
                PlateView plateView = (PlateView) this.ʾ;
                int i = PlateView.LAYOUT_ID;
                plateView.reloadFromCache();
                return;
            case 2:
                ((PlayerControlView) this.ʾ).loadingView.textView.setText("");
                return;
            case 3:
                x.ʻ((x) this.ʾ);
                return;
            case 4:
                // Reads the player view from the presenter's reference; the consumer runs only
                // when that view is non-null.
                Objects.onNotNull(((VastVideoPlayerPresenter$2) this.ʾ).this$0.vastVideoPlayerViewReference.get(), new ViewConsumer(2));
                return;
            default:
                ScarBannerContainer.ʻ((ScarBannerContainer) this.ʾ);
                return;
        }
    }
}
