package refresh;

import app.ui.home.MainView;

/**
 * Posted to the main thread so a refresh runs outside the callback that asked for it. Kind 2:
 * MainView rebuilds its pages after a session change. Other kinds are not posted by any caller.
 */
public final class RefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((MainView) target).refreshPages();
        }
    }
}
