package androidx.activity;

import com.connectsdk.discovery.DiscoveryManager;

import app.cast.discovery.CastDiscoverer;

/**
 * Kind 1 starts the cast search: the discoverer listens to the shared DiscoveryManager, which then
 * starts. DiscoveryStopper kind 0 undoes it.
 */
public final class u2bc_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u2bc_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                CastDiscoverer discoverer = (CastDiscoverer) this.target;
                DiscoveryManager mgr = DiscoveryManager.getInstance();
                mgr.addListener(discoverer);
                mgr.start();
                return;
        }
    }
}
