/*
 * Delayed task holding a target and a kind. Kind 0 calls retryLoad on a BannerAd, and any other
 * kind only casts the target to AdTarget.
 */
package app.ads.core;

import app.ads.target.AdTarget;

public final class RetryTask implements Runnable {

    public final Object target;

    public final int kind;

    public RetryTask(Object master, int kind) {
        this.kind = kind;
        this.target = master;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BannerAd) target).retryLoad();
                return;
            default:
                ((AdTarget) target).getClass();
        }
    }

}
