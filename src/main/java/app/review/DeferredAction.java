/*
 * Runs one deferred call on the target, chosen by kind. The target must have the type its kind
 * expects, or the cast in run throws ClassCastException.
 */
package app.review;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.pumper.TouchPumper;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ReviewPumper) target).requestReviewInfo();
                return;
            case 1:
                ((TouchPumper) target).postEvent(9);
                return;
            // Any kind other than 0 or 1 treats the target as an MRAIDView and closes it.
            default:
                ((MRAIDView) target).close();
                return;
        }
    }
}
