// Stand-in for Firebase Cloud Messaging's RemoteMessage: a received push message, whose data the callers read
// from the Bundle field under its obfuscated name ʻʼʽ. None is ever received here.

package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle ʻʼʽ;

    public RemoteMessage(Bundle bundle) {
        this.ʻʼʽ = bundle;
    }
}
