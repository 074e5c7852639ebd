/*
 * Re-applies the activity's window setup whenever the decor view's system UI visibility changes,
 * whatever the new visibility value is.
 */
package app.immersive;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final BaseActivity activity;

    public SystemUiVisibilityListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        activity.setupWindow();
    }
}
