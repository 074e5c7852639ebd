package app.task;

import app.player.view.BannerView2;

/** BannerView2's task for state 6 (disable), kind 1: the banner is destroyed as on stop. */
public final class StateTask implements Runnable {
    public final Object target;
    public final int kind;

    public StateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BannerView2) target).destroy();
    }
}
