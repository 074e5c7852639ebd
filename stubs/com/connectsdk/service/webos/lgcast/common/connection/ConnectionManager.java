// Stand-in for Connect SDK's LG Cast ConnectionManager: the webOS screen-share link. Its steps (lambda bodies) that
// the program's merged runnables call are here; with no LG Cast session open (this build opens none) they do nothing.

package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public class ConnectionManager {
    public static void ʻ(ConnectionManager manager, JSONObject message) {
    }

    public static void handleReceive(ConnectionManager manager, JSONObject message) {
    }

    public static void handleJson(ConnectionManager manager, JSONObject message) {
    }

    public static void onJsonEvent(ConnectionManager manager, JSONObject message) {
    }

    public static void onJsonResult(ConnectionManager manager, JSONObject message) {
    }

    public static void onJsonError(ConnectionManager manager, JSONObject message) {
    }

    public static void notifyPair(ConnectionManager manager, JSONObject request, JSONObject response) {
    }

    public static void setConnected(ConnectionManager manager, boolean connected) {
    }

    public static void onDebugPost(ConnectionManager manager, String api) {
    }

    public static void reportFailure(ConnectionManager manager, ConnectionManagerError error, String message) {
    }
}
