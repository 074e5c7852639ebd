package app.actions;

import app.search.ReportView;

/** Posted view work picked by kind: kind 2 redraws the search page's feedback banner (ReportView). */
public final class DispatchAction implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((ReportView) target).refresh();
        }
    }
}
