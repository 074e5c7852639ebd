package app.dispatch;

import app.ui4.LoginView;

/** Posted view updates. Kind 1: the login card shows the account's current state. */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((LoginView) target).updateLoginState();
        }
    }
}
