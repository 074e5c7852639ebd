package com.facebook.internal;

import app.player2.AdPlayerManager;
import videoview.VideoPlayerView2;

/** The app's posted update of VideoPlayerView2 (kind 1): hands the loaded package to its controls. */
public final class u2bdu2be_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bdu2be_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((VideoPlayerView2) target).surface.setPlayMedia(AdPlayerManager.getInstance().getPlayer());
    }
}
