/*
 * Wraps one deferred action in a Runnable so callers can post it to the main thread with a delay.
 * The integer chooses which action run performs on the stored target, so the target must match the
 * type that branch casts to, or run throws ClassCastException.
 */
package ui.pager;

import com.ogury.ed.internal.jq;

import ads.core.MirroringSetup;
import ads.core.MirroringSetup.MirroringTask;

public final class PageRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PageRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0 deselects a page, 1 runs an Ogury task, anything else a mirroring task
        switch (this.kind) {
            case 0:
                // Deselection runs in this order: the page's own hook, then its listeners, then
                // any pagers nested inside the page, which lose their selection too.
                SelectablePage page = (SelectablePage) this.target;
                page.onUnselected();
                page.dispatchSelection(false);
                SelectablePage.applySelectionToTree(page, false);
                return;
            case 1:
                jq.ʼ((jq) this.target);
                return;
            default:
                MirroringTask.execute((MirroringSetup) this.target);
                return;
        }
    }
}
