/*
 * Decides on a worker thread whether a push token or push-enabled change has to be sent, by
 * comparing the incoming values with those held in the install tracker's PushState. When nothing
 * changed and a registration was already recorded (lastUpdate positive), it stops early. Otherwise
 * it stores the changed values and, unless push is off for the app or the device, queues an add or
 * remove action request on the session queue and stamps lastUpdate. Direct reads and writes of
 * PushState fields are made while holding the lock on that state object.
 */
package app.push.job;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.store2.ActionRequest;
import app.store2.ActionType;

import app.consent.PushState;
import app.consent.TrackerComponents;
import app.consent.ConsentStorage;

import app.device.DeviceInfo;
import app.device.DeviceInfoApi;

import diagnostics.Diagnostics;

import app.job.BaseJob;

import app.ads.info.AdLogger;
import logging.LogTarget;

import app.push.PushRegistration;
import app.push.PushRegistry;
import app.push.PushRegistryApi;

import app.prefs.PrefsStore;

import app.dispatch.ThreadType;

import app.tracker.Tracker;
import app.tracker.TrackerConfig;

import app.util4.TimeUtils;

@AnyThread
public final class PushJob extends BaseJob {

    @NonNull
    public static final AdLogger logger;

    static {
        final LogTarget provider = Diagnostics.getLogger();
        logger = androidx.appcompat.graphics.drawable.u2bb_2.ʻʽ(provider, provider, "Tracker", "JobPush");
    }

    @NonNull
    public final TrackerConfig config;

    @NonNull
    public final ConsentStorage trackerComponents;

    @NonNull
    public final PushRegistryApi registry;

    @NonNull
    public final DeviceInfoApi deviceInfo;

    /**
     * Null means no token is being reported, so tokenPass is false and the stored token is kept.
     */
    @Nullable
    public final String token;

    /**
     * Null leaves the stored flag untouched, since pushEnabledPass is then false.
     */
    @Nullable
    public final Boolean pushEnabled;

    public PushJob(@NonNull final Tracker tracker,
                   @NonNull final TrackerComponents trackerComponents,
                   @NonNull final TrackerConfig config,
                   @NonNull final PushRegistry registry,
                   @NonNull final DeviceInfo deviceInfo,
                   @Nullable final String token,
                   @Nullable final Boolean pushEnabled
    ) {
        // Registers the job as "JobPush" on the config's executor, to run on a worker thread.
        super("JobPush", config.executor, ThreadType.Worker, tracker);

        this.trackerComponents = trackerComponents;
        this.config = config;
        this.deviceInfo = deviceInfo;
        this.registry = registry;

        this.token = token;
        this.pushEnabled = pushEnabled;
    }

    @WorkerThread
    @Override
    public final void doWork() {
        logger.debug("Started at " + TimeUtils.elapsedSeconds(config.startTime) + " seconds");

        final PushState tokenState = ((TrackerComponents) trackerComponents).getInstallTracker();
        final String storedToken;
        synchronized (tokenState) {
            storedToken = tokenState.token;
        }
        final PushState enabledState = ((TrackerComponents) trackerComponents).getInstallTracker();
        final boolean storedPushEnabled;
        synchronized (enabledState) {
            storedPushEnabled = enabledState.pushEnabled;
        }
        // A token counts as new only when given and different from the stored one; e.g. stored "a"
        // and incoming "a" gives false, incoming "b" gives true.
        final boolean tokenPass = token != null && !token.equals(storedToken);
        // The Boolean is unboxed for the comparison, so values are compared, not references; e.g.
        // stored true and incoming FALSE gives true.
        final boolean pushEnabledPass = pushEnabled != null && pushEnabled != storedPushEnabled;
        final PushState registrationState = ((TrackerComponents) trackerComponents).getInstallTracker();
        final boolean needsRegistration;
        synchronized (registrationState) {
            // Zero or less means no registration has been recorded, which includes the reset to 0
            // done when app-level push is off, so a request is due even if the values are
            // unchanged.
            needsRegistration = !(registrationState.lastUpdate > 0L);
        }

        // exit if neither the token nor the push flag changed and no registration is due
        if (!tokenPass && !pushEnabledPass && !needsRegistration) {
            logger.verbose("Push duplicate value, ignoring");
            return;
        }

        // The in-memory flag and the preference are written under one lock so they stay in step.
        if (pushEnabledPass) {
            final PushState installTracker = ((TrackerComponents) trackerComponents).getInstallTracker();
            // pushEnabledPass implies pushEnabled is non-null, so this unboxing cannot throw.
            final boolean enabled = pushEnabled;
            synchronized (installTracker) {
                installTracker.pushEnabled = enabled;
                ((PrefsStore) installTracker.storage).putBoolean2("engagement.push_enabled", enabled);
            }
        }
        if (tokenPass) {
            ((TrackerComponents) trackerComponents).getInstallTracker()
                                                   .setToken(token);
            // The new token is mirrored into the registry's registration as well as the install
            // tracker.
            final PushRegistration registration = ((PushRegistry) registry).getRegistration();
            synchronized (registration) {
                registration.token = token;
            }
        }

        // With push off in the app's attribution settings, the changes are kept but lastUpdate is
        // zeroed, so the next run sees needsRegistration and sends once push is allowed.
        if (!((TrackerComponents) trackerComponents).getAttribution().getSettings().pushSettings.enabled) {
            ((TrackerComponents) trackerComponents).getInstallTracker()
                                                   .setLastUpdate(0L);
            logger.verbose("Push disabled for the app, saving token until enabled");
            return;
        }

        // Reached only with a new token here; e.g. stored false, pushEnabled null and lastUpdate
        // positive means the device opted out, so nothing is sent.
        if (!storedPushEnabled && !pushEnabledPass && !needsRegistration) {
            logger.verbose("Push disabled for this device, saving token until enabled");
            return;
        }

        final ActionType actionType;
        final PushState installTracker = ((TrackerComponents) trackerComponents).getInstallTracker();
        final boolean currentPushEnabled;
        synchronized (installTracker) {
            // Read again after the update above, so a flag just switched to false produces a
            // remove request.
            currentPushEnabled = installTracker.pushEnabled;
        }
        if (currentPushEnabled) {
            actionType = ActionType.PushTokenAdd;
        } else {
            actionType = ActionType.PushTokenRemove;
        }

        // The request carries the job start time, the current wall-clock time, the session's
        // device id and the device platform, region and locale.
        final ActionRequest actionRequest = ActionRequest.create(
                actionType,
                config.startTime,
                ((TrackerComponents) trackerComponents).getSession().getDeviceId(),
                System.currentTimeMillis(),
                ((DeviceInfo) deviceInfo).getPlatform(),
                ((DeviceInfo) deviceInfo).getRegion(),
                ((DeviceInfo) deviceInfo).getLocale()
        );
        // The request is bound to the app context and the push registry before it is queued.
        actionRequest.attach(
                config.context,
                registry
        );

        ((TrackerComponents) trackerComponents).getSessionQueue().enqueue(actionRequest);
        ((TrackerComponents) trackerComponents).getInstallTracker().setLastUpdate(System.currentTimeMillis());
    }

    /**
     * The job always declares that it depends on network access.
     */
    @Override
    public final boolean isNetworkRequired() {
        return true;
    }

    @Override
    public final long getRetryInterval() {
        return 0L;
    }

}
