/*
 * Handles broadcasts whose action is non-empty by logging each one. A locale change ends the
 * process at once. Any other action goes to the listener, if one is set: it is logged there, and
 * when the action has a code in ActionStates.ActionType.actionCodes, that code is dispatched to
 * the listener's state.
 */
package com.privaria.frame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import app.runtime.ActionStates;

import app.cache.StatusTracker;

import store.SessionStore;

public class Receiver extends BroadcastReceiver {
    public final HashMap callbacks = new HashMap();
    public Listener listener;

    public interface Listener {
    }

    public static void log(String str) {
        android.support.v4.media.u2bb_2.ʽ("AReceiver ", str, 0);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            log("receive action: " + action + " intent:" + intent + " extras:" + intent.getExtras());
            // The process exits with status 0 before any listener sees the locale change.
            if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
                log("do System exit 0");
                System.exit(0);
                return;
            }
            Listener listener2 = this.listener;
            if (listener2 != null) {
                // The listener must be a SessionStore; any other implementation throws
                // ClassCastException here.
                StatusTracker statusTracker = (SessionStore) listener2;
                // An action missing from the map gives a null code, so it is only logged.
                Integer num = ActionStates.ActionType.actionCodes.get(action);
                statusTracker.log("onReceiverAction " + action);
                if (num != null) {
                    statusTracker.getState().dispatch(num);
                }
            }
        }
    }
}
