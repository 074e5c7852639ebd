/*
 * Defers one of two actions chosen by kind. Kind 0 hands a JSONObject to
 * ConnectionManager.onJsonResult. Any other kind sends a string through a MessageChannel
 * listener's host.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

import channel.MessageChannel;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectionManager.onJsonResult((ConnectionManager) first, (JSONObject) second);
                break;
            default:
                MessageChannel.Listener listener = (MessageChannel.Listener) first;
                String text = (String) second;
                // The text goes to the listener's host object, not to the listener itself.
                listener.host.send(text);
                break;
        }
    }

}
