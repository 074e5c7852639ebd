// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, with the obfuscated members the callers use: the
// auto-init switch ʻʼʽ (u2bb_2), the app's data collection default ʻ.ʼʾ() and the token sync ʽ(). Auto-init and
// data collection answer off, and the sync sends nothing.

package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public final FirebaseApp ʻ = new FirebaseApp();
    public final u2bb_2 ʻʼʽ = new u2bb_2();

    /** Token sync with the messaging service: there is none here. */
    public void ʽ() {
    }

    /** The auto-init switch: ʻ() loads the stored flag, ʻʼ holds it (null when never set). */
    public static final class u2bb_2 {
        public Boolean ʻʼ;

        public void ʻ() {
        }
    }

    /** The part of the Firebase app (com.google.firebase.FirebaseApp in the SDK) that messaging reads. */
    public static final class FirebaseApp {
        public boolean ʼʾ() {
            return false;
        }
    }
}
