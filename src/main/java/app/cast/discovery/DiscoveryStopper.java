/*
 * Runnable that stores one target and a kind code and acts on the kind when run. Kind 0 detaches a
 * CastDiscoverer from the shared DiscoveryManager, stops discovery and empties its device map. Any
 * other kind passes the target to a static helper of another class.
 */
package app.cast.discovery;

import com.connectsdk.discovery.DiscoveryManager;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.vungle.ads.u2bc_2$3;

public final class DiscoveryStopper implements Runnable {
    public final int kind;

    public final Object target;

    public DiscoveryStopper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CastDiscoverer this$0 = (CastDiscoverer) this.target;
                this$0.getClass();
                DiscoveryManager mgr = DiscoveryManager.getInstance();
                mgr.removeListener(this$0);
                mgr.stop();
                this$0.devices.clear();
                return;
            case 1:
                VastAdRenderer.ʼ((VastAdRenderer) this.target);
                return;
            default:
                u2bc_2$3.ʻʼ((com.vungle.ads.u2bc_2) this.target);
                return;
        }
    }
}
