/*
 * The two constructors fix the kind. Kind 0 forwards the api string to
 * ConnectionManager.onDebugPost. Kind 1 simulates a network reply: it waits three seconds, then
 * reads a bundled asset named after the api. It parses that asset as JSON and reports success or
 * failure to an optional response listener, logging the outcome either way.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

import app.net.Logger2;
import app.common.AppInfo;
import app.http.HttpRequestHelper;

public final class DebugPostTask implements Runnable {

    public final int kind;
    public final String first;
    public final Object second;

    public DebugPostTask(ConnectionManager host, String api) {
        this.kind = 0;
        this.second = host;
        this.first = api;
    }

    public DebugPostTask(HttpRequestHelper.ResponseListener callback, String api) {
        this.kind = 1;
        this.first = api;
        this.second = callback;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ConnectionManager.onDebugPost((ConnectionManager) second, first);
            return;
        }
        String api = first;
        HttpRequestHelper.ResponseListener listener = (HttpRequestHelper.ResponseListener) second;
        try {
            // Blocks the running thread; an interrupt is only printed, and the read still
            // proceeds.
            Thread.sleep(3000);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        // For example, api "/user/info" becomes "_user_info", so the asset opened is
        // "debug/_user_info".
        String assetName = api.replace("/", "_");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppInfo.getApplication().getAssets().open("debug/" + assetName)))) {
            String line;
            String jsonString = "";
            // Lines are joined with no separator, so line breaks inside the asset are dropped
            // before parsing.
            while ((line = reader.readLine()) != null) {
                jsonString = jsonString + line;
            }
            JSONObject result = new JSONObject(jsonString);
            // A null listener is allowed; the result is still logged.
            if (listener != null) {
                listener.onSuccess(result);
            }
            Logger2.log(" debugPost api:" + api + " result:" + jsonString.replace("\n", "")
                    .replace("\t", "").replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(" debugPost api:" + api + " exception:" + e.getMessage());
            if (listener != null) {
                listener.onError(-1, e.getMessage());
            }
        }
    }
}
