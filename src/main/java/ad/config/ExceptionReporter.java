/*
 * Serves four callbacks through one object whose `target` takes a different role in each. create()
 * builds a Storage.Handle over a chain of sources, and onTaskResult() turns a task outcome into an
 * event on an SPlayerMngPumper. accept() passes an exception to a listener, and onValue() installs
 * a native session controller when it becomes available.
 */
package ad.config;

import android.content.Context;

import com.google.android.exoplayer2.drm.u2bbu2bd_2;

import java.util.concurrent.ConcurrentHashMap;

import app.data.source.StreamSource;
import app.runtime.CallbackTypes;
import app.observe.Observable;
import app.observe.Supplier2;
import com.google.android.exoplayer2.util.Consumer;
import app.splayer.SPlayerMngPumper;
import app.storage.CachingSource;
import app.storage.ContextSource;
import app.storage.GuardedSource;
import app.storage.Storage;
import app.storage.Store;
import app.util.AppConfig;
import app.util.Serializer;
import crashlytics.nativesession.NativeSessionController;
import crashlytics.nativesession.NativeSessionManager;

/**
 * `target` depends on the callback: AdHost for create(), SPlayerMngPumper for onTaskResult(),
 * Exception for accept() and NativeSessionManager for onValue().
 */
public final class ExceptionReporter implements AdHost.ServiceLocatorListener,
        CallbackTypes.TaskResultListener,
        Consumer,
        Observable.Observer {

    public final Object target;

    public ExceptionReporter(Object target) { this.target = target; }

    // AdHost.ServiceLocatorListener implementation
    @Override
    public Object create() {
        AdHost adHost = (AdHost) target;
        // Get or create the shared store
        ConcurrentHashMap map = adHost.extras;
        Object cached = map.get(Store.class);
        if (cached == null) {
            Serializer serializer = adHost.serializer();
            cached = new Store(serializer);
            // If another thread stored a Store first, that instance wins and the one just built is
            // discarded.
            Object existing = map.putIfAbsent(Store.class, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        Store store = (Store) cached;
        Context context = adHost.getContext();
        AppConfig appConfig = adHost.appConfig();
        // ContextSource is the innermost layer, CachingSource wraps it and GuardedSource wraps
        // that. All three get the same Store, and the handle holds only the outermost layer.
        ContextSource contextSource = new ContextSource<>(context, appConfig, store);
        CachingSource cachingSource = new CachingSource<>(contextSource, store);
        GuardedSource guardedSource = new GuardedSource<>(cachingSource, store);
        return new Storage.Handle(guardedSource);
    }

    // CallbackTypes.TaskResultListener implementation
    @Override
    public void onTaskResult(boolean result, StreamSource item, String msg) {
        SPlayerMngPumper adHost = (SPlayerMngPumper) this.target;
        // Only a failure records msg. A success leaves any earlier errorMessage in place and posts
        // 7, while a failure posts 8.
        if (!result) {
            adHost.errorMessage = msg;
        }
        adHost.postEvent(result ? 7 : 8);
    }

    // Consumer implementation
    @Override
    public void accept(Object listener) {
        Exception exception = (Exception) this.target;
        ((u2bbu2bd_2.u2bb_2) listener).ʻʽ(exception);
    }

    // Observable.Observer implementation
    @Override
    public void onValue(Supplier2 container) {
        NativeSessionManager holder = (NativeSessionManager) target;
        holder.getClass();
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
        // this tag.
        if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)){
            android.util.Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeSessionController controller = (NativeSessionController) container.get();
        // The container's value is cast to NativeSessionController and stored in sessionRef,
        // replacing any controller stored earlier.
        holder.sessionRef.set(controller);
    }
}
