/*
 * Base for the helpers: it keeps the view whose system UI flags are watched and a listener that
 * starts as NO_OP. The activity argument is not stored.
 */
package systemui;

import android.app.Activity;
import android.view.View;

/**
 * 系统UI帮助类。
 */
public abstract class SystemUiHelper {
    /**
     *  可见性改变的监听器
     */
    public static interface VisibilityListener {
        /** 可见性改变时回调 */
        void onVisibilityChanged(boolean visible);
    }

    /** 值为VisibilityListener，可见性改变的监听器 */
    public VisibilityListener listener = NO_OP;
    /** 值为VisibilityListener，不做任何处理的默认监听器 */
    public static VisibilityListener NO_OP = new VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {
            // NOP
        }
    };

    /** 值为View。监听系统UI可见性的更改 */
    public View view;

    /**
     * 初始化一个SystemUiHelper实例。
     */
    public SystemUiHelper(Activity activity, View view) {
        // Subclasses read this view to register listeners and set flags on it.
        this.view = view;
    }
}
