/*
 * Coordinates a tracking client. The constructor builds the persisted profile store, the state
 * store, the scheduler and the per-feature tasks, then registers this instance as a listener.
 * Callbacks for foreground changes, registration store updates, consent changes, push opens and
 * queue additions do one of two things: they copy persisted values into the shared state store, or
 * they wrap work in tasks placed on one of seven FIFO queues. Each queue runs only its head task,
 * started by runNext once the store is loaded and the task is ready, and pollAndRun drops a
 * finished head and starts the next. buildPayload and syncSessionState mirror values between the
 * init response, the profile store, the state store and the session, reading or writing each
 * shared object under that object's own lock.
 */
package app.tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.activity.ActivityData;
import app.activity.LifecycleTask;
import logging.LogTarget;
import app.ads.info.AdLogger;
import app.attribution.AttributionResult;
import app.attribution.AttributionTask;
import app.config.model.InitResponse;
import app.config.model.TrackerScheduler;
import app.deeplink.DeepLinkTask;
import diagnostics.Diagnostics;
import app.event.EventTask;
import app.foreground.AppStateListener;
import app.foreground.ForegroundDetector;
import app.gdpr.GdprTask;
import app.install.LastInstall;
import app.job.JobContext;
import app.job.Job;
import app.job.Task;
import app.jobfactory.JobFactory;
import app.lifecycle.LifecycleEvent;
import app.model3.ClientInfo;
import app.prefs.PrefsStore;
import app.prefs.StoreContract;
import app.profile.ConsentProfile;
import app.profile.InitProfile;
import app.profile.InstallProfile;
import app.profile.MainProfile;
import app.profile.PushProfile;
import app.consent.TrackerComponents;
import app.push.PushResult;
import app.push.PushTask;
import app.throttle.RateLimiter;
import app.registration.PushRegistrationListener;
import app.registration.RegistrationStore;
import app.rotation.RotationConfig;
import app.rotation.RotationEntry;
import app.session.SessionResult;
import app.session.SessionTask;
import app.state.DeviceState;
import app.state.StateData;
import app.state.StateStore;
import ads.event.ChangeType;
import app.store2.ActionListener;
import app.store2.ActionType;
import app.store2.DeviceIdTask;
import app.thread.TaskDispatcher;
import app.thread.TaskThread;
import app.thread.UncaughtErrorListener;
import app.tracking.IdentityLinkTask;
import app.tracking.IdentityTask;
import app.tracking.UpdateTask;
import app.util.errors.ThreadSafe;
import app.util4.StringUtils;
import app.util4.TimeUtils;
import app.util4.ValueConverter;
import json.wrapper.JsonArrayApi;
import json.wrapper.JsonElement;
import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;
import task.callback.IdentityState;
import task.callback.PermissionState;
import task.callback.PrivacyProfile;
import task.callback.TaskCallback;

/**
 * Implements many callback interfaces so one instance can be handed to the thread, the stores, the
 * session and the detectors as their listener. Most entry points are synchronized on this
 * instance, so queue offers and runNext calls from different callbacks do not interleave.
 */
@AnyThread
public final class Tracker implements
        PromoSlot,
        ThreadSafe,
        JobContext,
        UncaughtErrorListener,
        AppStateListener,
        ActionListener,
        ResultListener,
        BooleanCallback,
        PushRegistrationListener,
        TaskCallback {
    /**
     * Shared logger for all trackers, assigned once in the static initializer at the end of the
     * class.
     */
    public static final @NonNull
    AdLogger log;

    /**
     * Detects foreground and background changes; registerListeners adds this tracker to its
     * listener list so onStateChanged(boolean) is called.
     */
    @VisibleForTesting
    public final @NonNull
    ForegroundDetector deviceInfo;

    /**
     * Supplies the context, the task dispatcher, the session and the identifiers; nearly every
     * method reads from it.
     */
    public final @NonNull
    TrackerConfig config;

    /**
     * Started when the app comes to the foreground, and in onForeground only while privacy
     * profiles do not mark the tracker restricted.
     */
    @VisibleForTesting
    public final @NonNull
    ActivityHolder syncThread;

    /**
     * Holds the persisted profiles (init, main, install, push, consent) and the persisted work
     * queues; isLoaded gates both startIfReady and runNext.
     */
    @VisibleForTesting
    public final @NonNull
    TrackerComponents sessionStore;

    /**
     * Tracks privacy profiles and the blocked key and event-name lists derived from them; it also
     * computes the restricted flag mirrored into the session.
     */
    @VisibleForTesting
    public final @NonNull
    IdentityState identityState;

    /**
     * Job that performs the init exchange; startIfReady and updateRotation check whether it is
     * running or attached before acting.
     */
    @VisibleForTesting
    public final @NonNull
    TrackerScheduler scheduler;

    @VisibleForTesting
    public final @NonNull
    SessionTask sessionTask;

    @VisibleForTesting
    public final @NonNull
    PushTask pushTask;

    @VisibleForTesting
    public final @NonNull
    AttributionTask attributionTask;

    @VisibleForTesting
    public final @NonNull
    DeepLinkTask deepLinkTask;

    @VisibleForTesting
    public final @NonNull
    IdentityTask identityTask;

    @VisibleForTesting
    public final @NonNull
    UpdateTask updateTask;

    @VisibleForTesting
    public final @NonNull
    GdprTask gdprTask;

    @VisibleForTesting
    public final @NonNull
    DeviceIdTask deviceIdTask;

    @VisibleForTesting
    public final @NonNull
    StateStore stateStore;

    @VisibleForTesting
    public final @NonNull
    JobFactory jobFactory;

    /**
     * Rate limiter whose interval buildPayload sets from the init response's networking wait time.
     */
    @VisibleForTesting
    public final @NonNull
    RateLimiter clock;

    /**
     * Holds lifecycle tasks from enqueueLifecycleEvent. Like every queue below, only the head task
     * is ever started, so at most one task per queue runs at a time.
     */
    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> sessionQueue = new ArrayDeque<>();

    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> pushQueue = new ArrayDeque<>();

    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> installQueue = new ArrayDeque<>();

    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> eventQueue = new ArrayDeque<>();

    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> deepLinkQueue = new ArrayDeque<>();

    /**
     * Holds UpdateTask instances queued by onResult and by syncSessionState when the session's
     * ad-tracking limit differs from the stored one.
     */
    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> updateQueue = new ArrayDeque<>();

    /**
     * Holds IdentityLinkTask instances for identity links that were registered or changed.
     */
    @VisibleForTesting
    public final @NonNull
    ArrayDeque<Task> identityQueue = new ArrayDeque<>();

    /**
     * Builds every collaborator from the config. The order matters: jobFactory needs sessionStore,
     * deviceInfo and stateStore, and most tasks need jobFactory and clock, so those are created
     * first.
     */
    public Tracker(final @NonNull TrackerConfig config) {
        this.config = config;
        final TaskThread taskThread = (TaskThread) config.future;
        // Removing before adding means constructing with the same executor again does not register
        // this instance twice.
        taskThread.dbExecutor.remove(this);
        taskThread.dbExecutor.add(this);
        clock = new RateLimiter();
        stateStore = new StateStore();
        deviceInfo = new ForegroundDetector(config.context, config.future);
        sessionStore = new TrackerComponents(config.context, config.future, config.rawInfo);
        jobFactory = new JobFactory(sessionStore, config, deviceInfo, stateStore);
        identityState = new IdentityState(config.future);
        final Context deviceContext = config.context;
        final ClientInfo deviceState = new ClientInfo(deviceContext);
        // Passing this into the holder, scheduler and tasks lets them call back into runJob,
        // runNext and pollAndRun.
        syncThread = new ActivityHolder(this, config);
        scheduler = new TrackerScheduler(this, sessionStore, config, stateStore, jobFactory);
        sessionTask = new SessionTask(this, sessionStore, config);
        pushTask = new PushTask(this, sessionStore, config);
        attributionTask = new AttributionTask(this, sessionStore, config);
        deepLinkTask = new DeepLinkTask(this, config, stateStore, jobFactory);
        identityTask = new IdentityTask(this, sessionStore, config, stateStore, jobFactory, clock);
        updateTask = new UpdateTask(this, sessionStore, config, stateStore, jobFactory, null);
        gdprTask = new GdprTask(this, sessionStore, config, stateStore, jobFactory);
        deviceIdTask = new DeviceIdTask(this, sessionStore, config, stateStore, jobFactory, clock);
        // Identity fields from the config are copied into the state object, each under the state
        // object's lock so readers on other threads see a complete value.
        final StateData deviceIdState = stateStore.getState();
        final String deviceId = config.deviceId;
        synchronized (deviceIdState) {
            deviceIdState.deviceId = deviceId;
        }
        final StateData platformState = stateStore.getState();
        final String platform = config.platform;
        synchronized (platformState) {
            platformState.platform = platform;
        }
        final StateData sdkVersionState = stateStore.getState();
        final String sdkVersion = config.sdkVersion;
        synchronized (sdkVersionState) {
            sdkVersionState.sdkVersion = sdkVersion;
        }
        final StateData sdkBuildState = stateStore.getState();
        synchronized (sdkBuildState) {
            // The build value is a fixed string set here, not taken from the config.
            sdkBuildState.sdkBuild = "18";
        }
        stateStore.getState().setName(config.name);
        // Client info from the config is applied only when present; otherwise the ClientInfo keeps
        // whatever it built from the context.
        if (config.clientInfo != null) {
            deviceState.setInfo(config.clientInfo);
        }
        // The ClientInfo is driven through start, startSession, stop and reset in this order
        // before the tracker attaches as its listener and callback, and before its id is read as
        // the app id.
        deviceState.start();
        deviceState.startSession();
        deviceState.stop();
        deviceState.reset();
        deviceState.addListener(this);
        deviceState.register(this);
        stateStore.getState().setAppId(deviceState.getId());
        log.info("Registered Modules");
        log.info(deviceState.getId());
    }

    /**
     * Called with a new ad-tracking limit value. It queues an update task carrying that value and
     * tries to start it; if another update is still at the head, the new task waits until
     * pollAndRun removes that one.
     */
    @Override
    @WorkerThread
    public final synchronized void onResult(final boolean paused) {
        final UpdateTask task = new UpdateTask(this, sessionStore, config, stateStore, jobFactory, paused);
        updateQueue.offer(task);
        runNext(updateQueue);
    }

    @Override
    @WorkerThread
    public final synchronized void onError(final @NonNull RegistrationStore source, final @NonNull String error) {
        final JsonElement state;
        synchronized (source) {
            // The element lookup happens under the store's lock because other threads may be
            // registering values into the same store.
            state = source.values.getElement(error, false);
        }
        if (state == null) {
            return;
        }
        final TrackerSession linkSession = (TrackerSession) config.session;
        final RegistrationStore identityLinks;
        synchronized (linkSession) {
            identityLinks = linkSession.identityLinks;
        }
        // Only identity-link elements whose type code is 3 produce a task; the element value is
        // converted to text, with an empty string as the default.
        if (source == identityLinks && state.getType() == 3) {
            log.info("Process registered identity link");
            final IdentityLinkTask task = new IdentityLinkTask(this, sessionStore, config, stateStore, jobFactory, error, ValueConverter.toText(state.value, ""));
            identityQueue.offer(task);
            runNext(identityQueue);
        }
        if (source == ((TrackerSession) config.session).getCustomDeviceIdentifiers()) {
            log.info("Process registered custom device identifier");
            // The stored identifiers are copied under the install lock and changed outside it,
            // then written back and persisted as a whole object, so readers never see a
            // half-updated map.
            final InstallProfile install = sessionStore.getInstall();
            final JsonObjectWrapper result;
            synchronized (install) {
                result = install.customDeviceIdentifiers.copy();
            }
            result.setJsonElement(error, state);
            final InstallProfile updatedInstall = sessionStore.getInstall();
            synchronized (updatedInstall) {
                updatedInstall.customDeviceIdentifiers = result;
                ((PrefsStore) updatedInstall.prefs).putJsonObject(result, "install.custom_device_identifiers");
            }
        }
        final TrackerSession prefetchSession = (TrackerSession) config.session;
        final RegistrationStore prefetch;
        synchronized (prefetchSession) {
            prefetch = prefetchSession.deeplinkPrefetch;
        }
        // The state store receives a fresh JSON snapshot of the whole prefetch store, not just the
        // changed key.
        if (source == prefetch) {
            log.info("Process registered deffered deeplink prefetch");
            final StateData data = stateStore.getState();
            final TrackerSession currentSession = (TrackerSession) config.session;
            final RegistrationStore currentPrefetch;
            synchronized (currentSession) {
                currentPrefetch = currentSession.deeplinkPrefetch;
            }
            final JsonObjectApi prefetchData = currentPrefetch.toJson();
            synchronized (data) {
                data.deeplinkPrefetch = prefetchData;
            }
        }
    }

    @Override
    public final void onError(final @NonNull Thread t, final @NonNull Throwable e) {
        final AdLogger logger = log;
        logger.error("UncaughtException, " + t.getName());
        logger.error(e);
    }

    /**
     * Copies the current init response and the persisted profiles into the state store, device
     * state, rate limiter, action table and identity state, then finishes with consent data. Each
     * read and each write locks its own object, and no two locks are held together except the
     * nested instance-id read.
     */
    @WorkerThread
    public final void buildPayload() {
        final InitResponse response = sessionStore.getInit().getResponse();
        final MainProfile main = sessionStore.getMain();
        final String appId;
        synchronized (main) {
            appId = main.appId;
        }
        // App id fallback. For example, if main.appId is null and the config has an alternate id
        // with useAlternateId true, the alternate id is used; if useAlternateId is false, the
        // primary id is used. A stored appId always wins over both.
        final String fallbackAppId = config.hasAlternateId() && config.useAlternateId ? config.alternateId : config.primaryId;
        final String resolvedAppId = ValueConverter.firstNonNull(appId, fallbackAppId);
        final StateData appIdState = stateStore.getState();
        synchronized (appIdState) {
            appIdState.resolvedAppId = resolvedAppId;
        }
        final StateData instanceState = stateStore.getState();
        final String instanceId;
        // The instance id is read while holding this tracker's lock, preferring the main profile's
        // current id over its override.
        synchronized (this) {
            final String currentInstanceId = sessionStore.getMain().getInstanceId();
            final MainProfile instanceMain = sessionStore.getMain();
            final String instanceIdOverride;
            synchronized (instanceMain) {
                instanceIdOverride = instanceMain.instanceIdOverride;
            }
            instanceId = ValueConverter.firstNonNull(currentInstanceId, instanceIdOverride);
        }
        synchronized (instanceState) {
            instanceState.instanceId = instanceId;
        }
        final StateData overrideState = stateStore.getState();
        String overrideId = response.general.overrideId;
        // A blank override id is stored as null, so downstream code only has to check for null.
        if (StringUtils.isBlank(overrideId)) {
            overrideId = null;
        }
        synchronized (overrideState) {
            overrideState.overrideId = overrideId;
        }
        stateStore.getState().setInstallInfo(sessionStore.getInstall().getInstallInfo());
        // Each array from the response is copied into a new ArrayList, so later changes to the
        // store's lists do not reach the response arrays.
        stateStore.setTags(new ArrayList<>(Arrays.asList(response.rules.tags)));
        stateStore.setAliases(new ArrayList<>(Arrays.asList(response.rules.messages)));
        // Builds the list of actions to suppress. For example, with sessions disabled and
        // attribution disabled, the list becomes SessionBegin, SessionEnd and GetAttribution.
        final ArrayList<ActionType> actions = new ArrayList<>();
        if (!response.sessions.enabled) {
            actions.add(ActionType.SessionBegin);
            actions.add(ActionType.SessionEnd);
        }
        if (!response.pushNotifications.enabled) {
            actions.add(ActionType.PushTokenAdd);
            actions.add(ActionType.PushTokenRemove);
        }
        if (!response.updates.enabled) {
            actions.add(ActionType.Update);
        }
        if (!response.attribution.enabled) {
            actions.add(ActionType.GetAttribution);
        }
        stateStore.setActions(actions);
        stateStore.setPatterns(new ArrayList<>(Arrays.asList(response.rules.triggers)));
        stateStore.setSettings(new ArrayList<>(Arrays.asList(response.rules.events)));
        stateStore.getState().setMainInfo(sessionStore.getMain().getInfo());
        final StateData pushState = stateStore.getState();
        final PushProfile push = sessionStore.getPush();
        final String pushToken;
        synchronized (push) {
            pushToken = push.token;
        }
        synchronized (pushState) {
            pushState.pushToken = pushToken;
        }
        final StateData identityLinkState = stateStore.getState();
        final InstallProfile linkInstall = sessionStore.getInstall();
        final JsonObjectWrapper identityLinks;
        synchronized (linkInstall) {
            identityLinks = linkInstall.identityLinks.copy();
        }
        synchronized (identityLinkState) {
            identityLinkState.identityLinks = identityLinks;
        }
        final StateData lastInstallState = stateStore.getState();
        final LastInstall lastInstall = sessionStore.getInstall().lastInstall;
        synchronized (lastInstallState) {
            lastInstallState.lastInstall = lastInstall;
        }
        // Each install result is read under the install lock and then handed to the device state;
        // the same getDevice and getInstall calls are repeated for each field.
        final DeviceState sessionDevice = stateStore.getDevice();
        final InstallProfile sessionInstall = sessionStore.getInstall();
        final SessionResult sessionResult;
        synchronized (sessionInstall) {
            sessionResult = sessionInstall.sessionResult;
        }
        sessionDevice.setSessionResult(sessionResult);
        final DeviceState pushDevice = stateStore.getDevice();
        final InstallProfile pushInstall = sessionStore.getInstall();
        final PushResult pushResult;
        synchronized (pushInstall) {
            pushResult = pushInstall.pushResult;
        }
        pushDevice.setPushResult(pushResult);
        final DeviceState attributionDevice = stateStore.getDevice();
        final InstallProfile attributionInstall = sessionStore.getInstall();
        final AttributionResult attributionResult;
        synchronized (attributionInstall) {
            attributionResult = attributionInstall.attributionResult;
        }
        attributionDevice.setAttributionResult(attributionResult);
        final DeviceState customIdDevice = stateStore.getDevice();
        final InstallProfile customIdInstall = sessionStore.getInstall();
        final JsonObjectWrapper customIds;
        synchronized (customIdInstall) {
            customIds = customIdInstall.customDeviceIdentifiers.copy();
        }
        customIdDevice.setCustomDeviceIdentifiers(customIds);
        final DeviceState limitDevice = stateStore.getDevice();
        final InstallProfile limitInstall = sessionStore.getInstall();
        final boolean appLimitAdTracking;
        synchronized (limitInstall) {
            appLimitAdTracking = limitInstall.appLimitAdTracking;
        }
        final Boolean limitValue = appLimitAdTracking;
        synchronized (limitDevice) {
            limitDevice.appLimitAdTracking = limitValue;
        }
        // A negative wait time passes -1 to the limiter; otherwise the seconds are converted to
        // milliseconds.
        final double waitSeconds = response.networking.waitSeconds;
        clock.setIntervalMillis(waitSeconds < 0.0 ? -1L : TimeUtils.secondsToMillis(waitSeconds));
        // The action table's network URLs are static, so this update affects every action, not
        // just this tracker.
        ActionType.setNetworkingUrls(response.networking.urls);
        identityState.setDefaultProfiles(new ArrayList<>(Arrays.asList(response.rules.profiles)));
        final InstallProfile alatInstall = sessionStore.getInstall();
        final boolean alat;
        synchronized (alatInstall) {
            alat = alatInstall.appLimitAdTracking;
        }
        // The app-level and device-level ad-tracking limits become privacy profile switches under
        // fixed names.
        identityState.setProfileEnabled("_alat", alat);
        identityState.setProfileEnabled("_dlat", stateStore.getDevice().isDeviceLimitAdTracking());
        final StateStore keysStore = stateStore;
        final IdentityState keysState = identityState;
        final ArrayList<String> blockedKeys;
        synchronized (keysState) {
            // The blocked lists are shared by reference, not copied: the state store ends up
            // holding the same list objects as the identity state.
            blockedKeys = keysState.blockedKeys;
        }
        synchronized (keysStore) {
            keysStore.blockedKeys = blockedKeys;
        }
        final StateStore eventNamesStore = stateStore;
        final IdentityState eventNamesState = identityState;
        final ArrayList<String> blockedEventNames;
        synchronized (eventNamesState) {
            blockedEventNames = eventNamesState.blockedEventNames;
        }
        synchronized (eventNamesStore) {
            eventNamesStore.blockedEventNames = blockedEventNames;
        }
        final TrackerSessionApi sessionApi = config.session;
        final IdentityState restrictedState = identityState;
        final boolean restricted;
        synchronized (restrictedState) {
            restricted = restrictedState.restricted;
        }
        final TrackerSession session = (TrackerSession) sessionApi;
        synchronized (session) {
            session.restricted = restricted;
        }
        // Consent data depends on the init response read above, so it is rebuilt here after the
        // response has been applied.
        buildPayloadFinish();
        final InitProfile init = sessionStore.getInit();
        boolean resend = false;
        synchronized (init) {
            // Once the attempt count reaches the limit, the install payload from the last response
            // is put into the state. For example, with a limit of 3, the third recorded attempt
            // triggers this.
            if (init.attemptCount >= init.attemptLimit) {
                resend = true;
            }
        }
        if (resend) {
            stateStore.getState().setInstallPayload(sessionStore.getInit().getResponse().install.payload);
        }
        stateStore.setInitReceived(sessionStore.getInit().getLastReceived());
    }

    @WorkerThread
    public final synchronized void enqueueEvent(final @NonNull JsonObjectApi item) {
        final EventTask task = new EventTask(this, sessionStore, config, stateStore, jobFactory, item);
        eventQueue.offer(task);
        runNext(eventQueue);
    }

    /**
     * Recomputes the privacy consent object and the _gdpr profile switch from the stored consent
     * and the init response's gdpr rules.
     */
    @WorkerThread
    public final void buildPayloadFinish() {
        final ConsentProfile consent = sessionStore.getConsent();
        final PermissionState consentState;
        synchronized (consent) {
            consentState = consent.consentState;
        }
        final ConsentProfile timeConsent = sessionStore.getConsent();
        final long consentTime;
        synchronized (timeConsent) {
            consentTime = timeConsent.consentStateTimeMillis;
        }
        final boolean gdprEnabled = sessionStore.getInit().getResponse().rules.gdpr.enabled;
        final boolean gdprRequired = sessionStore.getInit().getResponse().rules.gdpr.required;
        // When gdpr rules are enabled, the consent object always carries the required flag. The
        // time is added only after a grant, converted from milliseconds to whole seconds; for
        // example, 1,700,000,000,999 becomes 1,700,000,000.
        if (gdprEnabled) {
            final JsonObjectWrapper consentData = JsonObjectWrapper.newEmpty();
            consentData.putBoolean("required", gdprRequired);
            if (consentState == PermissionState.GRANTED) {
                consentData.putLong(consentTime / 1000L, "time");
            }
            final StateData data = stateStore.getState();
            synchronized (data) {
                data.privacyConsent = consentData;
            }
        } else {
            final StateData data = stateStore.getState();
            synchronized (data) {
                data.privacyConsent = null;
            }
        }
        // The _gdpr profile is switched on only when gdpr is enabled and required and the user
        // declined or has not answered. Every other case switches it off, including a grant and
        // the case where gdpr is not required.
        if (gdprEnabled && gdprRequired
                && (consentState == PermissionState.DECLINED || consentState == PermissionState.NOT_ANSWERED)) {
            identityState.setProfileEnabled("_gdpr", true);
        } else {
            identityState.setProfileEnabled("_gdpr", false);
        }
    }

    @WorkerThread
    public final void updateRotation() {
        if (!scheduler.isRunning()) {
            final ActionType initAction = ActionType.Init;
            final InitProfile dateInit = sessionStore.getInit();
            final int rotationUrlDate;
            synchronized (dateInit) {
                rotationUrlDate = dateInit.rotationUrlDate;
            }
            final InitProfile indexInit = sessionStore.getInit();
            final int rotationUrlIndex;
            synchronized (indexInit) {
                rotationUrlIndex = indexInit.rotationUrlIndex;
            }
            final InitProfile rotatedInit = sessionStore.getInit();
            final boolean rotationUrlRotated;
            synchronized (rotatedInit) {
                rotationUrlRotated = rotatedInit.rotationUrlRotated;
            }
            // All rotation fields of the shared Init action are changed under its lock, so a
            // reader sees the date, index and flag from the same update.
            synchronized (initAction) {
                initAction.rotationUrlDate = rotationUrlDate;
                initAction.rotationUrlIndex = rotationUrlIndex;
                initAction.rotationUrlRotated = rotationUrlRotated;
                final Date date = new Date(System.currentTimeMillis());
                // Today is formatted in UTC as year-month-day digits and parsed to an integer, so
                // dates compare as numbers; if parsing fails, 0 is used and no entry will match.
                final DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String today = format.format(date);
                final Integer fallback = 0;
                final Integer parsed = ValueConverter.toInteger(today);
                final int todayValue = parsed != null ? parsed : fallback;
                // A null rotation config is replaced by an empty one, whose entries array yields
                // no match and resets all three fields.
                RotationConfig rotation = initAction.rotationConfig;
                if (rotation == null) {
                    rotation = new RotationConfig();
                }
                // Newest rotation entry whose date is not after today.
                int index = rotation.entries.length;
                RotationEntry entry;
                // Scans from the last entry backwards and stops at the first whose date is not
                // after today. With entry dates A < B < C and today between B and C, C is skipped
                // and B is chosen; with today before A, the index drops below zero and the entry
                // is null.
                do {
                    if (--index < 0) {
                        entry = null;
                        break;
                    }
                    entry = rotation.entries[index];
                } while (todayValue < entry.getDate());
                if (entry == null) {
                    initAction.rotationUrlDate = 0;
                    initAction.rotationUrlIndex = 0;
                    initAction.rotationUrlRotated = false;
                } else {
                    final int entryDate = entry.getDate();
                    // A change of the matching entry's date starts that entry's URL list from
                    // index 0, not yet rotated.
                    if (rotationUrlDate != entryDate) {
                        initAction.rotationUrlDate = entryDate;
                        initAction.rotationUrlIndex = 0;
                        initAction.rotationUrlRotated = false;
                    }
                    // The stored index is wrapped to 0 when it is out of range; for example, an
                    // entry with 2 URLs and a stored index of 2 goes back to 0.
                    if (initAction.rotationUrlIndex >= entry.getUrls().length) {
                        initAction.rotationUrlIndex = 0;
                    }
                }
            }
            // The three values are read back from the Init action under its lock and persisted
            // into the init profile. Index and flag are written directly and saved under their
            // preference keys.
            final InitProfile dateTarget = sessionStore.getInit();
            final int newDate;
            synchronized (initAction) {
                newDate = initAction.rotationUrlDate;
            }
            dateTarget.setRotationUrlDate(newDate);
            final InitProfile indexTarget = sessionStore.getInit();
            final int newIndex;
            synchronized (initAction) {
                newIndex = initAction.rotationUrlIndex;
            }
            synchronized (indexTarget) {
                indexTarget.rotationUrlIndex = newIndex;
                ((PrefsStore) indexTarget.prefs).putInt2(newIndex, "init.rotation_url_index");
            }
            final InitProfile rotatedTarget = sessionStore.getInit();
            final boolean newRotated;
            synchronized (initAction) {
                newRotated = initAction.rotationUrlRotated;
            }
            synchronized (rotatedTarget) {
                rotatedTarget.rotationUrlRotated = newRotated;
                ((PrefsStore) rotatedTarget.prefs).putBoolean2("init.rotation_url_rotated", newRotated);
            }
        }
        runJob(scheduler);
    }

    @Override
    @WorkerThread
    public final synchronized void onChange(final @NonNull ChangeType item) {
        if (item != ChangeType.Add) {
            return;
        }
        startIfReady(false);
    }

    /**
     * Runs any job on the config's task thread by wrapping it in a runnable; the caller is not
     * blocked.
     */
    public final void runJob(final @NonNull Job job) {
        final TaskDispatcher dispatcher = config.future;
        final JobRunnable runnable = new JobRunnable(job);
        ((TaskThread) dispatcher).execute(runnable);
    }

    @WorkerThread
    public final synchronized void onPushOpened(final @NonNull String payload, final @NonNull String messageId) {
        if (!StringUtils.isBlank(payload) && !payload.equals("{}") && !StringUtils.isBlank(messageId)) {
            final PushProfile push = sessionStore.getPush();
            final JsonArrayApi messageIds;
            synchronized (push) {
                messageIds = push.messageIds;
            }
            // A message id already in the stored list is ignored, so the same push opened twice
            // produces one event.
            if (messageIds.contains(messageId)) {
                log.info("Duplicate push message ID, ignoring. " + messageId);
                return;
            }
            messageIds.addString(messageId);
            // Only the most recent message IDs are remembered.
            while (messageIds.length() > 5) {
                messageIds.remove();
            }
            // The event is nested as event_data, then payload, then the raw payload string under a
            // fixed key, and goes through enqueueEvent like any other event.
            final JsonObjectWrapper payloadData = JsonObjectWrapper.newEmpty();
            payloadData.putString("kochava", payload);
            final JsonObjectWrapper eventData = JsonObjectWrapper.newEmpty();
            eventData.putObject(payloadData, "payload");
            final JsonObjectWrapper event = JsonObjectWrapper.newEmpty();
            event.putString("event_name", "Push Opened");
            event.putObject(eventData, "event_data");
            enqueueEvent(event);
            return;
        }
        log.info("Invalid or test push campaign, ignoring. ");
    }

    @WorkerThread
    public final synchronized void registerListeners() {
        sessionStore.getEventQueue().addListener(this);
        sessionStore.getUpdateQueue().addListener(this);
        sessionStore.getIdentityLinkQueue().addListener(this);
        sessionStore.getInstallQueue().addListener(this);
        sessionStore.getSessionQueue().addListener(this);
        sessionStore.getTokenQueue().addListener(this);
        final IdentityState profileState = identityState;
        profileState.listeners.remove(this);
        profileState.listeners.add(this);
        final ForegroundDetector detector = deviceInfo;
        detector.listeners.remove(this);
        detector.listeners.add(this);
    }

    @WorkerThread
    public final void syncSessionState() {
        final TrackerSessionApi sessionApi = config.session;
        synchronized (sessionApi) {
            final InstallProfile install = sessionStore.getInstall();
            final JsonObjectWrapper customIds;
            synchronized (install) {
                customIds = install.customDeviceIdentifiers.copy();
            }
            final TrackerSession session = (TrackerSession) sessionApi;
            // Session identifiers are merged into a copy of the stored ones and persisted only
            // when the session has values; the session then receives the merged set as its stored
            // values.
            if (session.getCustomDeviceIdentifiers().hasValues()) {
                customIds.merge(session.getCustomDeviceIdentifiers().toJson());
                final InstallProfile updatedInstall = sessionStore.getInstall();
                synchronized (updatedInstall) {
                    updatedInstall.customDeviceIdentifiers = customIds;
                    ((PrefsStore) updatedInstall.prefs).putJsonObject(customIds, "install.custom_device_identifiers");
                }
            }
            session.getCustomDeviceIdentifiers().setStoredValues(customIds);
            final RegistrationStore customIdStore = ((TrackerSession) config.session).getCustomDeviceIdentifiers();
            customIdStore.listeners.remove(this);
            customIdStore.listeners.add(this);
            final InstallProfile alatInstall = sessionStore.getInstall();
            final boolean appLimitAdTracking;
            synchronized (alatInstall) {
                appLimitAdTracking = alatInstall.appLimitAdTracking;
            }
            final boolean hasSessionValue;
            synchronized (session) {
                hasSessionValue = session.appLimitAdTracking != null;
            }
            // If the session requests an ad-tracking limit different from the stored one, an
            // update task is queued with the requested value. Otherwise the stored value is
            // written into the session. The task is offered without a runNext call here, so it
            // starts on a later runNext for the update queue.
            if (hasSessionValue) {
                final boolean sessionValue;
                synchronized (session) {
                    final Boolean value = session.appLimitAdTracking;
                    if (value == null) {
                        sessionValue = false;
                    } else {
                        sessionValue = value;
                    }
                }
                if (sessionValue != appLimitAdTracking) {
                    final boolean requested;
                    synchronized (session) {
                        final Boolean value = session.appLimitAdTracking;
                        if (value == null) {
                            requested = false;
                        } else {
                            requested = value;
                        }
                    }
                    final UpdateTask task = new UpdateTask(this, sessionStore, config, stateStore, jobFactory, requested);
                    updateQueue.offer(task);
                } else {
                    session.setAppLimitAdTracking(appLimitAdTracking);
                }
            } else {
                session.setAppLimitAdTracking(appLimitAdTracking);
            }
            final TrackerSession alatSession = (TrackerSession) config.session;
            alatSession.appLimitAdTrackingListeners.remove(this);
            alatSession.appLimitAdTrackingListeners.add(this);
            final InstallProfile linkInstall = sessionStore.getInstall();
            final JsonObjectWrapper storedLinks;
            synchronized (linkInstall) {
                storedLinks = linkInstall.identityLinks.copy();
            }
            final RegistrationStore identityLinks;
            synchronized (session) {
                identityLinks = session.identityLinks;
            }
            if (identityLinks.hasValues()) {
                final RegistrationStore currentLinks;
                synchronized (session) {
                    currentLinks = session.identityLinks;
                }
                final JsonObjectApi linkData = currentLinks.toJson();
                // Only links that differ from the stored ones get a task. The diff is taken before
                // merging, because after the merge the stored links already contain the new
                // values.
                final JsonObjectWrapper changedLinks = storedLinks.diff(linkData);
                storedLinks.merge(linkData);
                for (final String key : changedLinks.keys()) {
                    final String value = changedLinks.getString(key, null);
                    // Changed links with no string value are skipped and produce no task.
                    if (value == null) {
                        continue;
                    }
                    final IdentityLinkTask task = new IdentityLinkTask(this, sessionStore, config, stateStore, jobFactory, key, value);
                    identityQueue.offer(task);
                }
            }
            final RegistrationStore linkStore;
            synchronized (session) {
                linkStore = session.identityLinks;
            }
            linkStore.setStoredValues(storedLinks);
            final TrackerSession linkSession = (TrackerSession) config.session;
            final RegistrationStore linkListeners;
            synchronized (linkSession) {
                linkListeners = linkSession.identityLinks;
            }
            linkListeners.listeners.remove(this);
            linkListeners.listeners.add(this);
            final RegistrationStore prefetch;
            synchronized (session) {
                prefetch = session.deeplinkPrefetch;
            }
            if (prefetch.hasValues()) {
                final StateData data = stateStore.getState();
                final RegistrationStore currentPrefetch;
                synchronized (session) {
                    currentPrefetch = session.deeplinkPrefetch;
                }
                final JsonObjectApi prefetchData = currentPrefetch.toJson();
                synchronized (data) {
                    data.deeplinkPrefetch = prefetchData;
                }
            }
            final TrackerSession prefetchSession = (TrackerSession) config.session;
            final RegistrationStore prefetchListeners;
            synchronized (prefetchSession) {
                prefetchListeners = prefetchSession.deeplinkPrefetch;
            }
            prefetchListeners.listeners.remove(this);
            prefetchListeners.listeners.add(this);
            // Profiles and profile states are copied under the session lock, so the identity state
            // is updated from a snapshot even if the session's collections change meanwhile.
            final ArrayList<PrivacyProfile> profiles;
            synchronized (session) {
                profiles = new ArrayList<>(session.privacyProfiles);
            }
            for (final PrivacyProfile profile : profiles) {
                identityState.addProfile(profile);
            }
            final HashMap<String, Boolean> profileStates;
            synchronized (session) {
                profileStates = new HashMap<>(session.privacyProfileStates);
            }
            for (final Map.Entry<String, Boolean> entry : profileStates.entrySet()) {
                identityState.setProfileEnabled(entry.getKey(), entry.getValue());
            }
            final TrackerSession profileSession = (TrackerSession) config.session;
            profileSession.privacyProfileListeners.remove(this);
            profileSession.privacyProfileListeners.add(this);
            // The previous alternate-id flag is read before it is overwritten. Switching from an
            // active alternate id back to the primary id clears the install time and activity
            // data.
            final boolean alternateIdWasActive = sessionStore.getMain().isAlternateIdActive();
            sessionStore.getMain().setAlternateIdActive(config.hasAlternateId() && config.useAlternateId);
            if (config.hasAlternateId() && alternateIdWasActive && !config.useAlternateId) {
                sessionStore.getInstall().setTimeMillis(0L);
                sessionStore.getInstall().setActivityData(new ActivityData());
            }
            final TrackerSession alternateSession = (TrackerSession) config.session;
            alternateSession.alternateIdListeners.remove(this);
            alternateSession.alternateIdListeners.add(this);
            final TrackerSession consentSession = (TrackerSession) config.session;
            final PermissionState sessionConsent;
            synchronized (consentSession) {
                sessionConsent = consentSession.consentState;
            }
            // A session consent that has been answered replaces the stored consent and is stamped
            // with the current time. NOT_ANSWERED leaves the stored consent unchanged.
            if (sessionConsent != PermissionState.NOT_ANSWERED) {
                final ConsentProfile consent = sessionStore.getConsent();
                final TrackerSession stateSession = (TrackerSession) config.session;
                final PermissionState newState;
                synchronized (stateSession) {
                    newState = stateSession.consentState;
                }
                synchronized (consent) {
                    consent.consentState = newState;
                    final StoreContract prefs = consent.prefs;
                    final String key = newState.key;
                    ((PrefsStore) prefs).putString2("privacy.consent_state", key);
                }
                final ConsentProfile timeConsent = sessionStore.getConsent();
                final long currentTimeMillis = System.currentTimeMillis();
                synchronized (timeConsent) {
                    timeConsent.consentStateTimeMillis = currentTimeMillis;
                    ((PrefsStore) timeConsent.prefs).putLong2(currentTimeMillis, "privacy.consent_state_time_millis");
                }
            }
            // The session's consent is then set to the stored value, so both sides agree even when
            // the session had no answer.
            final TrackerSessionApi stateApi = config.session;
            final ConsentProfile storedConsent = sessionStore.getConsent();
            final PermissionState storedState;
            synchronized (storedConsent) {
                storedState = storedConsent.consentState;
            }
            ((TrackerSession) stateApi).setConsentState(storedState);
            final TrackerSession listenerSession = (TrackerSession) config.session;
            listenerSession.consentListeners.remove(this);
            listenerSession.consentListeners.add(this);
        }
    }

    @Override
    @WorkerThread
    public final synchronized void onStateChanged(final boolean state) {
        if (state) {
            syncThread.start();
        } else {
            startIfReady(true);
        }
    }

    @WorkerThread
    public final void startIfReady(boolean state) {
        if (sessionStore.isLoaded()) {
            if (scheduler.isEnabled()) {
                if (state && deviceIdTask.isRepeating()) {
                    deviceIdTask.reset();
                }
                if (deviceIdTask.isReady()) {
                    if (scheduler.isRunning()) {
                        return;
                    }
                    if (scheduler.isAttached()) {
                        updateRotation();
                    } else {
                        deviceIdTask.start();
                    }
                }
            }
        }
    }

    @WorkerThread
    public final synchronized void enqueueLifecycleEvent(final @NonNull LifecycleEvent event) {
        final LifecycleTask task = new LifecycleTask(this, sessionStore, config, stateStore, jobFactory, event);
        sessionQueue.offer(task);
        runNext(sessionQueue);
    }

    @Override
    public final synchronized void onForeground() {
        final IdentityState profileState = identityState;
        final boolean restricted;
        synchronized (profileState) {
            restricted = profileState.restricted;
        }
        final TrackerSession session = (TrackerSession) config.session;
        synchronized (session) {
            session.restricted = restricted;
        }
        if (!restricted) {
            syncThread.start();
        }
    }

    @WorkerThread
    public final synchronized void onFinish() {
        runNext(pushQueue);
        runNext(installQueue);
        runNext(sessionQueue);
        runNext(updateQueue);
        runNext(identityQueue);
        runNext(deepLinkQueue);
        runNext(eventQueue);
    }

    @Override
    public final synchronized void onPrepare() {
        final StateStore keysStore = stateStore;
        final IdentityState keysState = identityState;
        final ArrayList<String> blockedKeys;
        synchronized (keysState) {
            blockedKeys = keysState.blockedKeys;
        }
        synchronized (keysStore) {
            keysStore.blockedKeys = blockedKeys;
        }
        final StateStore eventNamesStore = stateStore;
        final IdentityState eventNamesState = identityState;
        final ArrayList<String> blockedEventNames;
        synchronized (eventNamesState) {
            blockedEventNames = eventNamesState.blockedEventNames;
        }
        synchronized (eventNamesStore) {
            eventNamesStore.blockedEventNames = blockedEventNames;
        }
    }

    @WorkerThread
    public final void runNext(final @NonNull ArrayDeque<Task> queue) {
        final Task task = queue.peek();
        if (sessionStore.isLoaded() && task != null && !task.isRunning() && task.isReady()) {
            task.start();
        }
    }

    @WorkerThread
    public final synchronized void unsupported() {
        throw null;
    }

    @Override
    public final void onStateChanged(final @NonNull PermissionState err) {
        final ConsentProfile consent = sessionStore.getConsent();
        synchronized (consent) {
            consent.consentState = err;
            final StoreContract prefs = consent.prefs;
            final String key = err.key;
            ((PrefsStore) prefs).putString2("privacy.consent_state", key);
        }
        final ConsentProfile timeConsent = sessionStore.getConsent();
        final long currentTimeMillis = System.currentTimeMillis();
        synchronized (timeConsent) {
            timeConsent.consentStateTimeMillis = currentTimeMillis;
            ((PrefsStore) timeConsent.prefs).putLong2(currentTimeMillis, "privacy.consent_state_time_millis");
        }
        buildPayloadFinish();
    }

    public final synchronized void pollAndRun() {
        sessionStore.getLog(this);
    }

    @WorkerThread
    public final void pollAndRun(final @NonNull ArrayDeque<Task> queue) {
        queue.poll();
        runNext(queue);
    }

    @Override
    public final synchronized void onStop() {
    }

    @Override
    @WorkerThread
    public final synchronized void onFinishDone() {
    }

    static {
        final LogTarget logManager = Diagnostics.getLogger();
        // The logger is built from the shared diagnostics logger with the tag strings Tracker and
        // Controller.
        log = androidx.appcompat.graphics.drawable.u2bb_2.ʻʽ(logManager, logManager, "Tracker", "Controller");
    }
}
