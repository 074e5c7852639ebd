package com.applovin.exoplayer2.m.a;

import app.player.view.BannerView2;

/** The app's task for BannerView2 entering state 5 (stop): kind 2 destroys its banner. */
public final class u2bb_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BannerView2) target).destroy();
    }
}
