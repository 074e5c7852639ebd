// Stand-in for the Criteo SDK's top activity finder (renamed app.bid.activity.ActivityProvider). The stand-in SDK
// tracks no activity, so it knows no component.

package app.bid.activity;

import android.content.ComponentName;

public final class ActivityProvider {
    public ComponentName getComponentName() {
        return null;
    }
}
