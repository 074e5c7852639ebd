/*
 * Listens for app state changes and, once the main manager reports status 4 or higher, consumes
 * any stored push extras. An action of "1" with a package id opens the video page. The extras are
 * read once and then cleared, so a later call with nothing new does nothing.
 */
package app.push;

import android.os.Bundle;
import android.util.Log;

import app.runtime.AppLifecycle;
import app.video.VideoPage;

public final class MainStatusHandler implements AppLifecycle.StateListener {

    public static volatile MainStatusHandler instance;

    // Opens the video page from push extras once the app has reached state 4. States 4 and 5 are
    // told on two pool threads at once: one at a time, the first takes the extras.
    public final synchronized void startPushData() {
        Log.d("onMainStatusChanged", "startPushData");
        // Below status 4 the method returns without touching extras, so they are kept for a call
        // made after the app has advanced.
        if (AppLifecycle.getInstance().mainMng.getStatus() >= 4) {
            Log.d("onMainStatusChanged", "startPushData");
            if (this.extras != null) {
                for (String str : this.extras.keySet()) {
                    // Only the "action" key matters. Matching it while iterating means the video
                    // opens at most once per bundle, since keys are unique.
                    if (str != null && str.equals("action") && this.extras.getString("action").equals("1")) {
                        this.extras.getString("packageType");
                        String packageId = this.extras.getString("packageId");
                        long sourceId = 0;
                        // Example: {action:"1", packageId:"12"} with no sourceId opens
                        // openVideo(12, 0). A non-numeric id throws NumberFormatException out of
                        // the method before the extras are cleared.
                        String sourceIdString = this.extras.getString("sourceId");
                        if (packageId != null) {
                            long parsedPackageId = Long.parseLong(packageId);
                            if (sourceIdString != null) {
                                sourceId = Long.parseLong(sourceIdString);
                            }
                            Log.d("onMainStatusChanged", "VideoPage");
                            VideoPage.openVideo(parsedPackageId, sourceId);
                        }
                    }
                }
            }
            Log.d("onMainStatusChanged", "extras=null");
            // Clearing the extras here, even when no video opened, stops a later call, such as one
            // for the next state, from opening the same page again.
            this.extras = null;
        }
    }

    public Bundle extras;

    @Override
    public final void onStateChanged(int state) {
        // The state is used as an index into initStateNames, so it must fall within that list.
        // States below 4 are only logged.
        Log.d("onMainStatusChanged", "" + AppLifecycle.AppInitStateName.initStateNames.get(state));
        if (state >= 4) {
            startPushData();
        }
    }
}
