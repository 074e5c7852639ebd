package androidx.constraintlayout.helper.widget;

import android.view.View;
import android.view.ViewGroup;

/** Outlined view task: kind 1 takes the view out of its parent (the scraper's hidden web view). */
public final class u2bb_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            View view = (View) target;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
