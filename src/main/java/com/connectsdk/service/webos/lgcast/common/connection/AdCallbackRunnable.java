/*
 * Carries a kind selector and two untyped arguments so one Runnable class can queue either of two
 * callbacks. Kind 0 passes a ConnectionManager and a JSONObject to onJsonEvent; any other kind
 * passes its arguments to deliverCallback on class a.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import net.nend.android.NendAdNativeClient;
import net.nend.android.l.a;

import org.json.JSONObject;

public final class AdCallbackRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public AdCallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Casts happen only when run, so arguments of the wrong type for the kind fail with
        // ClassCastException on the executing thread, not at construction.
        switch (kind) {
            case 0:
                ConnectionManager.onJsonEvent((ConnectionManager) first, (JSONObject) second);
                break;
            default:
                a.deliverCallback((a) first, (NendAdNativeClient.Callback) second);
                break;
        }
    }

}
