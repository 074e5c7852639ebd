package androidx.core.widget;

import app.brightness.PlayerCtrlTouchView;

/** The app's posted refresh of PlayerCtrlTouchView's indicators after each gesture event (kind 2). */
public final class u2bc_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bc_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((PlayerCtrlTouchView) target).updateIndicators();
    }
}
