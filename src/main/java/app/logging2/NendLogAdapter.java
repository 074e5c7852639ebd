/*
 * Adapter implementing several callback interfaces with trivial bodies. Both constructors ignore
 * their arguments. invoke only casts its argument, a forwards a message and throwable to
 * NendAdNativeVideoLoader, create supplies a new AdHostHolder and onValue does nothing.
 */
package app.logging2;

import net.nend.android.NendAdNativeVideoLoader;
import net.nend.android.q.b;

import ad.config.AdHost;
import config.AdHostHolder;
import com.google.android.exoplayer2.MediaItem;
import app.player.events.MirroringResultHolder;
import app.observe.Observable;
import app.observe.Supplier2;
import registry.ReceiverRegistry;

public final class NendLogAdapter implements b,
        AdHost.ServiceLocatorListener,
        ReceiverRegistry.ReceiverCallback,
        Observable.Observer {

    public NendLogAdapter() {
    }

    public NendLogAdapter(MirroringResultHolder.Result result, MediaItem buffer, int value) {
    }

    public static String overflowName(int value) {
        // Codes 1 to 3 map to names, and any other code yields the text "null" rather than a null
        // reference.
        return value == 1 ? "SUSPEND" :
                value == 2 ? "DROP_OLDEST" :
                        value == 3 ? "DROP_LATEST" : "null";
    }

    @Override
    public void invoke(Object p) {
        ((MirroringResultHolder) p).getClass();
    }

    @Override
    public void a(Object message, Object error) {
        NendAdNativeVideoLoader.ʼ((String) message, (Throwable) error);
    }

    @Override
    public void onValue(Supplier2 o) {
    }

    @Override
    public Object create() {
        return new AdHostHolder();
    }
}
