package app.link;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.push.MainStatusHandler;
import app.runtime.MainThread2;

/**
 * Routes an intent that brings content to open (a launch of the splash, a notification tap, a
 * push message) to the part that opens it: extras with an "action" go to MainStatusHandler, which
 * opens the video once the app has reached its ready state.
 */
public final class LinkRouter {

    public static LinkRouter instance;

    public static LinkRouter getInstance() {
        if (instance == null) {
            synchronized (LinkRouter.class) {
                if (instance == null) {
                    instance = new LinkRouter();
                }
            }
        }
        return instance;
    }

    public final void handle(Intent intent, boolean fromPush) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        Log.d("LinkRouter", "handle fromPush:" + fromPush + " extras:" + extras);
        if (extras == null || extras.getString("action") == null) {
            return;
        }
        // The handler exists once the splash has run; before that the splash hands it its own extras.
        // A splash being made hands them over itself right after this: the posted start then finds
        // them taken, so the page opens once; for a new intent it is the one start.
        MainStatusHandler handler = MainStatusHandler.instance;
        if (handler != null) {
            handler.extras = extras;
            MainThread2.post(handler::startPushData);
        }
    }

    /** The push token changed: the app keeps no token of its own, so there is nothing to resend. */
    public final void refresh() {
        Log.d("LinkRouter", "refresh");
    }
}
