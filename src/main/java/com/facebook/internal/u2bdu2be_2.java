package com.facebook.internal;

import app.player2.AdPlayerManager;
import app.runtime.MainThread2;
import app.user.config.PlayPackage;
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
        VideoPlayerView2 view = (VideoPlayerView2) target;
        PlayPackage media = AdPlayerManager.getInstance().getPlayer();
        // Posted at pkg_ready, before the session makes the play package (play_begin): until there
        // is one, it looks again shortly, while the view is on screen.
        if (media == null) {
            if (view.isAttachedToWindow()) MainThread2.postDelayed(300, this);
            return;
        }
        view.surface.setPlayMedia(media);
    }
}
