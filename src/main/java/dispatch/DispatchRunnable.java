package dispatch;

import permission.PermissionManager;

/**
 * A deferred call on target chosen by kind; kind 1 moves the permission queue on
 * (PermissionManager.doTasks), the one kind its callers post.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((PermissionManager) target).doTasks();
        }
    }
}
