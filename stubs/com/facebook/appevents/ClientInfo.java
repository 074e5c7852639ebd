// Stand-in for a merged task class of the Facebook SDK's app events (ClientInfo, a Runnable chosen
// by a kind number). No Facebook SDK runs here, so the task has nothing to send.
package com.facebook.appevents;

public final class ClientInfo implements Runnable {

    public final int kind;

    public ClientInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
