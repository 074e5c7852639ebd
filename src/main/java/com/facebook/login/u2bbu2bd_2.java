package com.facebook.login;

import android.app.Activity;

import app.brightness.PlayerCtrlTouchView;
import app.ui4.LoginView;
import app.util.LayoutUtils;

/**
 * The app's posted view updates: kind 1 refreshes LoginView's plan badge after a config refresh,
 * kind 2 takes PlayerCtrlTouchView's brightness baseline when a left-side drag begins.
 */
public final class u2bbu2bd_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bbu2bd_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((LoginView) target).updatePremiumState();
            return;
        }
        PlayerCtrlTouchView view = (PlayerCtrlTouchView) target;
        Activity activity = LayoutUtils.getActivity(view);
        // The window's own brightness, 0..1 as a percent; unset (-1) counts as half.
        float brightness = activity == null ? -1f : activity.getWindow().getAttributes().screenBrightness;
        view.brightnessStart = brightness < 0f ? 50 : (int) (brightness * 100f);
    }
}
