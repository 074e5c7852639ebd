/*
 * Wraps a session controller that may not be available yet. The query methods read sessionRef and
 * give a no-op answer while it is null. openSession hands the request to the observable provider
 * as a DeferredOpenSession, whose onValue calls openSession on the controller the provider
 * returns. The constructor registers an ExceptionReporter with the same provider.
 */
package crashlytics.nativesession;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

import app.billing.inject.SingletonProvider;

import app.observe.Observable;

import ad.config.ExceptionReporter;

import callback.SessionCallback;

/** A SessionController that forwards to a deferred delegate. */
public final class NativeSessionManager implements NativeSessionController {

    /**
     * Each query method reads this once into a local, so the null check and the forwarded call use
     * the same reference.
     */
    public final AtomicReference<NativeSessionController> sessionRef = new AtomicReference<>(null);
    public final Observable<NativeSessionController> deferredProvider;
    public  NativeSessionManager(Observable<NativeSessionController> ff) {

        deferredProvider = ff;
        ((SingletonProvider)deferredProvider).setDelegate( new ExceptionReporter(this));
    }




    /** {@inheritDoc} */
    @Override
    @NonNull
    public Session getSession(@NonNull String sessionId) {
        NativeSessionController controller = sessionRef.get();
        // With no controller, returns the shared NO_OP_SESSION so that the @NonNull contract holds
        // instead of returning null.
        return (controller == null) ? NO_OP_SESSION : controller.getSession(sessionId);
    }


    /** {@inheritDoc} */
    @Override
    public void openSession(
        @NonNull String sessionId, @NonNull String state, long timestamp, @NonNull SessionCallback callback) {

        String message = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((SingletonProvider)deferredProvider).
                setDelegate (new DeferredOpenSession(sessionId, state, timestamp, callback)
                 );

    }

    /** {@inheritDoc} */
    @Override
    public boolean isActive() {
        NativeSessionController controller = sessionRef.get();
        // Reports false while no controller is set, rather than failing.
        return controller != null && controller.isActive();
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasSession(@NonNull String sessionId) {
        NativeSessionController controller = sessionRef.get();
        return controller != null && controller.hasSession(sessionId);
    }



    /** A no-op native session. */
    public static final class NoOpSession implements Session
    { }


    public static final NoOpSession NO_OP_SESSION = new NoOpSession();
}
