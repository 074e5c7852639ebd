package app.attribution3;

import com.ogury.ed.internal.ix;
import com.ogury.ed.internal.nq;

/**
 * Runs one of two deferred actions, chosen by kind: kind 0 requests
 * attribution again, any other kind hands the target to the ad SDK.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((AttributionRequester) target).requestAttribution(); break;
            // Every kind other than 0 takes this path, so target must then be an nq.
            default: ix.ʻ((nq) target); break;
        }
    }
}
