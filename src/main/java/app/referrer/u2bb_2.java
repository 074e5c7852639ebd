/*
 * Runs one posted step for ReferrerManager: kind 1 logs the retry count, builds an
 * install-referrer client on the application context and starts its connection; any other kind
 * does nothing.
 */
package app.referrer;

import com.android.installreferrer.api.InstallReferrerClient;

import app.common.AppInfo;

/**
 * ReferrerManager's posted steps, by kind. Kind 1: one install-referrer lookup; the answer comes
 * back through ReferrerManager$1.
 */
public final class u2bb_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ReferrerManager manager = (ReferrerManager) this.target;
            manager.log("doReferrer startConnection retry:" + manager.retryCount);
            // A new client is made on every attempt and handed, with the manager, to the listener
            // that gets the connection result.
            InstallReferrerClient client = InstallReferrerClient.newBuilder(AppInfo.getApplication()).build();
            client.startConnection(new ReferrerManager$1(manager, client));
        }
    }
}
