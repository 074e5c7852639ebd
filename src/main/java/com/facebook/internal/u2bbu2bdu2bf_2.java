package com.facebook.internal;

import ui.banner.MrecAdView;

/**
 * The program's own posted work under this package name (no Facebook SDK code). Kind 2: an
 * MrecAdView applies its flags after its fullscreen flag changed.
 */
public final class u2bbu2bdu2bf_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bbu2bdu2bf_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            MrecAdView.updateVisibility((MrecAdView) target);
        }
    }
}
