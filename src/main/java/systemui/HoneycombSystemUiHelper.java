/*
 * Reports system UI visibility changes for a view once attachListener has registered
 * visibilityListener, re-applying immersiveFlags whenever none of the visibilityMask bits are set.
 */
package systemui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

/**
 * Honeycomb实现<code>SystemUiHelper</code>.
 */
@TargetApi(11)
public final class HoneycombSystemUiHelper extends SystemUiHelperCompat {
    /** 当系统UI可见性发生变化时回调的接口 */
    public View.OnSystemUiVisibilityChangeListener visibilityListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            boolean vis;
            // Any visibilityMask bit present in the new flags counts as hidden; otherwise the
            // flags are put back on the view and the change is reported as visible.
            if ((visibility & visibilityMask) != 0) {
                vis = false;
            } else {
                view.setSystemUiVisibility(immersiveFlags);
                vis = true;
            }

            // listener starts as NO_OP, so it is non-null unless a caller assigns null.
            listener.onVisibilityChanged(vis);
        }
    };

    /** 值为int。用于控制此helper支持的<code>SystemUiHelper</code>可见性 */
    public int visibilityMask = 3;
    /** 值为int。可见时重新设置到view上的系统UI标志 */
    public int immersiveFlags = 0x400 | 0x200;

    /**
     * @see SystemUiHelper#SystemUiHelper(android.app.Activity, android.view.View)
     */
    public HoneycombSystemUiHelper(Activity activity, View view) {
        super(activity, view);
    }

    /** 在view上注册系统UI可见性的监听器 */
    public final void attachListener() {
        // Until this runs, visibility changes reach neither the view's flags nor listener.
        view.setOnSystemUiVisibilityChangeListener(visibilityListener);
    }
}
