package androidx.activity;

import app.payment.ui.PayPlanView;

/**
 * The program's own posted work, picked by kind (placed under this package name by the build that
 * shrank it). Kind 2 rewrites a plan picker's tips line for its selected product.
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
        if (kind == 2) {
            PayPlanView.updateTips((PayPlanView) target);
        }
    }
}
