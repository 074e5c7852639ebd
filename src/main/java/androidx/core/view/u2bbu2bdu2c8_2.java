package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import app.page.view.BaseView;
import app.ui.refresh.DebouncedClickView;

/**
 * The program's own posted work (placed under this package name by the build that shrank it),
 * picked by kind. Kind 2 closes a page (the login page once the login went through); kind 3 takes
 * the busy overlays (DebouncedClickView) out of a container once its load has ended.
 */
public final class u2bbu2bdu2c8_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bbu2bdu2c8_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((BaseView) target).finish();
        } else if (kind == 3) {
            ViewGroup group = (ViewGroup) target;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child instanceof DebouncedClickView) {
                    group.removeViewAt(i);
                }
            }
        }
    }
}
