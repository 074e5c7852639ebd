/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message's data is copied into a new
 * Intent's extras and dispatched through Launcher with the flag true. A new token triggers a
 * refresh of Launcher's router, and deleted messages are only logged.
 */
package com.privaria.frame.api;

import android.content.Intent;
import android.support.v4.media.u2bb_2;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.launch.Launcher;

public class PushService extends FirebaseMessagingService {
    public static void log(String str) {
        u2bb_2.ʽ("PushService ", str, 0);
    }

    @Override
    public final void onDeletedMessages() {
        log("onDeletedMessages ");
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Intent intent = new Intent();
        intent.putExtras(remoteMessage.ʻʼʽ);
        Launcher.getInstance().dispatch(intent, true);
        // The extras are logged after dispatch, so the line shows what was handed to Launcher.
        log("onMessageReceived " + intent.getExtras());
    }

    @Override
    public final void onNewToken(@NonNull String str) {
        log("onNewToken " + str);
        Launcher.getInstance().router.refresh();
    }
}
