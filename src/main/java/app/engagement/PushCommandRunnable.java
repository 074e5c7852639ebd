/*
 * Polls Bundles from the engagement's queue until it is empty and dispatches each one by its
 * "method" string. The two push commands build a PushJob while holding the tracker's lock, add it
 * to the tracker's job queue and process that queue. The launch command passes the campaign and
 * message ids to onClickEvent. Each command runs in its own try block, so a failing command is
 * logged and the drain goes on.
 */
package app.engagement;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.kochava.tracker.engagement.Engagement;

import app.consent.TrackerComponents;
import app.device.DeviceInfo;
import app.push.PushRegistry;
import app.push.job.Controller;
import app.push.job.PushJob;
import app.tracker.Tracker;
import app.tracker.TrackerConfig;

/**
 * Drains the queued engagement commands and forwards the push related ones to the tracker.
 */
public final class PushCommandRunnable implements Runnable {
    public final Engagement engagement;
    /**
     * Declared as Controller, but every branch casts it to Tracker, so any other implementation
     * fails with ClassCastException, which the per-command catch logs.
     */
    public final Controller handler;

    /**
     * @param engagement the engagement whose command queue is drained
     * @param handler    the tracker that receives the push commands
     */
    public PushCommandRunnable(final Engagement engagement,
                               final Controller handler) {
        this.engagement = engagement;
        this.handler = handler;
    }

    @WorkerThread
    @Override
    public final void run() {
        // The loop ends only when poll returns null, so commands queued during the drain are
        // handled in the same run.
        while (true) {
            final Bundle payload = (Bundle) engagement.ʻ.poll();
            if (payload == null) {
                break;
            }

            try {
                // A missing method defaults to "", which matches no case; like any unknown method,
                // the command is dropped without a log entry.
                final String method = payload.getString("method", "");

                switch (method) {
                    case "registerPushToken": {
                        // Token
                        final String token = payload.getString("token", "");

                        // Register
                        final Tracker tracker = (Tracker) handler;
                        // Holding the tracker's monitor keeps the reads of its fields, the offer
                        // and the queue processing together against other code that locks the same
                        // tracker.
                        synchronized (tracker) {
                            final TrackerComponents components = tracker.components;
                            final TrackerConfig config = tracker.config;
                            final DeviceInfo deviceInfo = tracker.deviceInfo;
                            final PushRegistry pushRegistry = tracker.pushRegistry;
                            // The job gets the token and a null enabled value; the setPushEnabled
                            // case builds the reverse, so each job carries only one of the two.
                            final PushJob job = new PushJob(tracker, components, config, deviceInfo,
                                    pushRegistry, token, null);
                            tracker.jobQueue.offer(job);
                            tracker.processQueue(tracker.jobQueue);
                        }

                        break;
                    }

                    case "setPushEnabled": {
                        // Enabled
                        final boolean enabled = payload.getBoolean("enabled", false);

                        // Register
                        final Tracker tracker = (Tracker) handler;
                        synchronized (tracker) {
                            final TrackerComponents components = tracker.components;
                            final TrackerConfig config = tracker.config;
                            final DeviceInfo deviceInfo = tracker.deviceInfo;
                            final PushRegistry pushRegistry = tracker.pushRegistry;
                            final Boolean enabledValue = enabled;
                            final PushJob job = new PushJob(tracker, components, config, deviceInfo,
                                    pushRegistry, null, enabledValue);
                            tracker.jobQueue.offer(job);
                            tracker.processQueue(tracker.jobQueue);
                        }

                        break;
                    }

                    case "processLaunchIntent": {
                        // Notification Campaign Id and Message Id
                        final String campaignInfo = payload.getString("campaignInfo", "");
                        final String messageId = payload.getString("messageId", "");

                        // Occurred
                        ((Tracker) handler).onClickEvent(campaignInfo, messageId);

                        break;
                    }
                }
            } catch (final Throwable t) {
                // Any Throwable, including errors, is logged twice, first as a message and then as
                // the throwable, and the loop moves on to the next command.
                Engagement.ʻʼ.warn("action failed, unknown error occurred");
                Engagement.ʻʼ.warn(t);
            }
        }
    }
}
