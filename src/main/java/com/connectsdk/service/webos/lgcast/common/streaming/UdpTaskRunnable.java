/*
 * Runnable that runs one of three deferred actions on first, chosen by kind. Kind 0 calls a static
 * UDPStreaming helper. Kind 1 tries to build and show the popup a pumper has pending, but only
 * while the current activity is a PageActivity. Any other kind logs a warning that an intent took
 * too long and completes the request's result with null.
 */
package com.connectsdk.service.webos.lgcast.common.streaming;

import android.util.Log;


import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;
import messaging.IntentServiceConnection;
import app.popup.PopupPumper;
import com.privaria.video.activity.PageActivity;
import app.popup2.KeyedRequest;
import app.popup2.PopupRegistry;
import app.popup3.BasePopup;
import products.TaskRunnable;

public final class UdpTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;

    /**
     * Arguments come in the order (object, kind), as in StreamingCleanupRunnable.
     */
    public UdpTaskRunnable(Object _engine, int kind) {
        this.kind = kind;
        first = _engine;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                UDPStreaming.ʻ((UDPStreaming) first);
                break;
            case 1:
                PopupPumper popupPumper = (PopupPumper) first;
                BasePopup popup;
                // Every failure path reports error code 6.
                if (!(ActivityLifecycleTracker.getInstance().getCurrentActivity() instanceof PageActivity)) {
                    popupPumper.postEvent(6);
                } else {
                    // Only the reference is copied under the read lock, and the lock is released
                    // before the setup is used. Later changes to pendingSetup therefore do not
                    // affect this run.
                    popupPumper.lock.readLock().lock();
                    KeyedRequest setup = popupPumper.pendingSetup;
                    popupPumper.lock.readLock().unlock();
                    if (setup == null) {
                        popupPumper.postEvent(6);
                    } else {
                        // Factories are looked up by the setup key's value; an unregistered key
                        // leaves factory null.
                        PopupRegistry.Factory factory = PopupRegistry.factories.get(
                                setup.key.value);
                        if (factory == null) {
                            popupPumper.postEvent(6);
                        } else {
                            // An exception from creating the popup, registering the listener or
                            // posting the task becomes event 6 instead of escaping run().
                            try {
                                popup = factory.create(setup.data);
                                if (popup == null) {
                                    popupPumper.postEvent(6);
                                } else {
                                    // The pumper records the popup and adds itself as a listener
                                    // before the follow-up TaskRunnable of kind 1 is posted, so
                                    // the listener is registered by the time that task runs.
                                    popupPumper.activePopup = popup;
                                    popup.listeners.add(popupPumper);
                                    TaskExecutor.post(new TaskRunnable(popup, 1));
                                }
                            } catch (Exception e) {
                                popupPumper.postEvent(6);
                            }
                        }
                    }
                }
                break;
            default:
                IntentServiceConnection.IntentRequest request = (IntentServiceConnection.IntentRequest) first;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // The request's result is completed with null after the warning, releasing
                // whatever waits on it.
                request.result.trySetResult(null);
                break;
        }
    }
}
