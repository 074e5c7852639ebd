// Stand-in for the IAB MRAID library's link helper (its Utils.openBrowser), under the name the program's
// copy of BidMachine's MRAID banner listener uses. No link is opened here; the done step runs at once,
// so the click counts as handled.

package app.utils;

import android.content.Context;

public final class UserStore {
    public static void openInBrowser(Context context, String url, Runnable onDone) {
        if (onDone != null) {
            onDone.run();
        }
    }
}
