package com.criteo.publisher.advancednative;

import app.util.LayoutUtils;

/**
 * The program's own posted work (placed under this package name by the build that shrank it),
 * picked by kind. Kind 3 shows the text as a toast.
 */
public final class u2bdu2be_2 implements Runnable {
    public final Object arg;
    public final int kind;

    public u2bdu2be_2(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            LayoutUtils.showToast((String) arg);
        }
    }
}
