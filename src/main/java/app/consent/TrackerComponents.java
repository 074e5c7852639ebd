/*
 * Builds and hands out the tracker's shared components. startUp, which runs on a worker thread,
 * opens one private SharedPreferences store and builds six state objects over it. It also creates
 * six ResultWaiter queues, each named from the same preferences name plus a suffix. Then, under
 * the lock, it publishes the queues, runs each state object's work() in a fixed order, and calls
 * PushRegistry.register if the DeviceInfo reports ready. Each getter calls awaitReady() and then
 * reads one field under that same lock, so its read is ordered with the assignments startUp makes
 * inside the block.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.prefs.PrefsStore;
import app.store2.ResultWaiter;
import app.thread.ThreadConfined;
import app.util.errors.AppRuntimeException;
import app.util.errors.ComponentBase;

/**
 * Holds the tracker's stores and queues, which are created in {@link #startUp()}.
 * <p>
 * Every getter waits via {@code awaitReady()} before returning its reference.
 */
@AnyThread
public final class TrackerComponents extends ComponentBase implements ConsentStorage
{
    /**
     * Static, so one lock is shared by every instance; startUp's publish block and all getters
     * synchronize on it.
     */
    @NonNull
    public static final Object lock = new Object();

    /**
     * Launch time given at construction; startUp passes it to DeviceInfo, TimeSource,
     * ConsentStateCache and PushRegistry.register.
     */
    public final long startTime;

    /**
     * These six are all built over the one PrefsStore in startUp and stay null until it assigns
     * them.
     */
    public DeviceInfo session;
    public TimeSource identityHandler;
    public PromoSlot attribution;
    public UserStore tokenHandler;
    public PushState installTracker;
    public ConsentStateCache identity;

    // Queue references.
    public ResultWaiter updatesQueue;
    /**
     * Each queue gets its storage name in startUp: updatesQueue is backed by ".events_queue",
     * identityLinkQueue by ".updates_queue" and eventsQueue by ".identitylink_queue".
     */
    public ResultWaiter identityLinkQueue;
    public ResultWaiter eventsQueue;
    public ResultWaiter tokenQueue;
    public ResultWaiter sessionQueue;
    public ResultWaiter clicksQueue;

    public TrackerComponents(
            @NonNull final Context context,
            @NonNull final ThreadConfined threadConfined,
            final long startTime)
    {
        super(context, threadConfined);
        this.startTime = startTime;
    }

    /**
     * Gets the clicks queue.
     */
    @NonNull
    public final ResultWaiter getEventsQueue() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the clicksQueue field, the queue stored under the ".clicks_queue" suffix.
            return clicksQueue;
        }
    }

    /**
     * Gets the {@link UserStore}.
     */
    @NonNull
    public final UserStore getSessionHandler() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the tokenHandler field, the UserStore.
            return tokenHandler;
        }
    }

    /**
     * Gets the {@link TimeSource}.
     */
    @NonNull
    public final TimeSource getAttribution() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the identityHandler field, the TimeSource built with startTime.
            return identityHandler;
        }
    }

    /**
     * Gets the {@link DeviceInfo}.
     */
    @NonNull
    public final DeviceInfo getSession() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            return session;
        }
    }

    /**
     * Gets the events queue.
     */
    @NonNull
    public final ResultWaiter getUpdatesQueue() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the updatesQueue field, which startUp backs with the ".events_queue" suffix.
            return updatesQueue;
        }
    }

    /**
     * Gets the token queue.
     */
    @NonNull
    public final ResultWaiter getSessionQueue() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            return tokenQueue;
        }
    }

    /**
     * Gets the {@link ConsentStateCache}.
     */
    @NonNull
    public final ConsentStateCache getIdentity() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            return identity;
        }
    }

    /**
     * Gets the identity link queue.
     */
    @NonNull
    public final ResultWaiter getIdentityLinkQueue() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the eventsQueue field, backed by ".identitylink_queue".
            return eventsQueue;
        }
    }

    /**
     * Gets the updates queue.
     */
    @NonNull
    public final ResultWaiter getClicksQueue() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the identityLinkQueue field, backed by ".updates_queue".
            return identityLinkQueue;
        }
    }

    /**
     * Gets the {@link PromoSlot}.
     */
    @NonNull
    public final PromoSlot getAttributionHandler() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the attribution field, the PromoSlot.
            return attribution;
        }
    }

    /**
     * Gets the {@link PushState}.
     */
    @NonNull
    public final PushState getInstallTracker() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            return installTracker;
        }
    }

    /**
     * Gets the session queue.
     */
    @NonNull
    public final ResultWaiter getTokenQueue() throws AppRuntimeException
    {
        awaitReady();

        synchronized (lock) {
            // Returns the sessionQueue field, backed by ".session_queue".
            return sessionQueue;
        }
    }

    @WorkerThread
    @Override
    public final void startUp()
    {
        // One PrefsStore, opened with MODE_PRIVATE so only this app can read the file, is shared
        // by all six state objects below.
        final PrefsStore persister =
                new PrefsStore(context.getSharedPreferences("com.kochava.tracker.tracker.profile", Context.MODE_PRIVATE),
                        threadConfined);

        // Queues are built into locals first and copied into the fields only inside the lock, so a
        // getter holding the lock sees either none or all six.
        final ResultWaiter updatesQueue =
                new ResultWaiter(context, threadConfined, "com.kochava.tracker.tracker.profile" + ".events_queue");
        final ResultWaiter identityLinkQueue =
                new ResultWaiter(context, threadConfined, "com.kochava.tracker.tracker.profile" + ".updates_queue");
        final ResultWaiter eventsQueue =
                new ResultWaiter(context, threadConfined, "com.kochava.tracker.tracker.profile" + ".identitylink_queue");
        final ResultWaiter tokenQueue =
                new ResultWaiter(context, threadConfined, "com.kochava.tracker.tracker.profile" + ".token_queue");
        final ResultWaiter sessionQueue =
                new ResultWaiter(context, threadConfined, "com.kochava.tracker.tracker.profile" + ".session_queue");
        final ResultWaiter clicksQueue =
                new ResultWaiter(context, threadConfined, "com.kochava.tracker.tracker.profile" + ".clicks_queue");

        // The state objects are assigned directly, before the lock is taken; only their work()
        // calls run inside it.
        session = new DeviceInfo(persister, startTime);
        identityHandler = new TimeSource(persister, startTime);
        attribution = new PromoSlot(persister);
        tokenHandler = new UserStore(persister);
        installTracker = new PushState(persister);
        identity = new ConsentStateCache(persister, startTime);

        synchronized (lock) {
            this.updatesQueue = updatesQueue;
            this.identityLinkQueue = identityLinkQueue;
            this.eventsQueue = eventsQueue;
            this.tokenQueue = tokenQueue;
            this.sessionQueue = sessionQueue;
            this.clicksQueue = clicksQueue;

            // work() runs from DeviceInfo through ConsentStateCache in this order, and the isReady
            // check below reads DeviceInfo only after its work() has run.
            session.work();
            identityHandler.work();
            attribution.work();
            tokenHandler.work();
            installTracker.work();
            identity.work();

            if (session.isReady()) {
                // Registration gets DeviceInfo, PromoSlot and PushState and runs while the lock is
                // held, so getters that reach their synchronized block wait until it returns.
                PushRegistry.register(context, startTime, session, attribution, installTracker);
            }
        }
    }
}
