/*
 * Dispatches one of three actions by kind. Kind 0 sends a JSONObject to
 * ConnectionManager.onJsonError. Kind 1 reports an exception to a MessageChannel listener's host.
 * Any other kind passes the first argument to ObjectChecks.fail.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

import channel.MessageChannel;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectionManager.onJsonError((ConnectionManager) first, (JSONObject) second);
                break;
            case 1:
                MessageChannel.Listener listener = (MessageChannel.Listener) first;
                Exception e = (Exception) second;
                // The error goes to the listener's host object, not to the listener.
                listener.host.reportError(e);
                break;
            default:
                // fail() never returns normally
                androidx.core.app.ObjectChecks.fail(first);
                throw null;
        }
    }

}
