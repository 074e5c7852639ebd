package com.facebook.login;

import app.dialog.ActionRunner;

/**
 * The app's delayed retry of a dialog show (ActionRunner kind 0 with no usable activity). Kind 1
 * runs the show again with the same request and dismiss listener.
 */
public final class u2bbu2bf_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public u2bbu2bf_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            new ActionRunner(0, first, second).run();
        }
    }
}
