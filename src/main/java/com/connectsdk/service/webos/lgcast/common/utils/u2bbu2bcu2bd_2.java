package com.connectsdk.service.webos.lgcast.common.utils;

import app.ui.home.MainView;

/**
 * Posted by MainView 500 ms after the app init state changes to 2. Kind 1: the main page rebuilds
 * its pages from the settings in use.
 */
public final class u2bbu2bcu2bd_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bbu2bcu2bd_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((MainView) target).refreshPages();
        }
    }
}
