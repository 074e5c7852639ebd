/*
 * Runnable holding a target and a type code: ActionBarView.onRefresh posts type 0, which refreshes
 * that view's buttons, while any other type casts the target to m and hands it to a static method
 * of m.
 */
package app.ui5;

import com.my.tracker.obfuscated.m;

public final class ViewUpdateTask implements Runnable {

    public final int type;
    public final Object target;

    public ViewUpdateTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // type selects which action runs on the target
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ActionBarView) this.target).refreshButtons();
                return;
            default:
                m.ʻʿ((m) this.target);
                return;
        }
    }
}
