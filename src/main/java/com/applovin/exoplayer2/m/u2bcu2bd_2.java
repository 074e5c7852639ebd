package com.applovin.exoplayer2.m;

import android.app.Activity;
import android.content.Intent;

/**
 * The int chosen at construction selects the action. Kind 1 starts the given intent from the
 * given activity; it is posted to the main thread by AdActionRunnable.
 */
public final class u2bcu2bd_2 implements Runnable {
    public final int ʻʼʽ;
    public final Object ʾ;
    public final Object ʿ;

    public u2bcu2bd_2(int i, Object obj, Object obj2) {
        this.ʻʼʽ = i;
        this.ʾ = obj;
        this.ʿ = obj2;
    }

    @Override
    public final void run() {
        if (this.ʻʼʽ == 1) {
            ((Activity) this.ʾ).startActivity((Intent) this.ʿ);
        }
    }
}
