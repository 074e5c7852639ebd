/*
 * Passes the activity and view to SystemUiHelper and adds no behavior of its own.
 */
package systemui;

import android.app.Activity;
import android.view.View;

/**
 * <code>SystemUiHelper</code>的compat实现。
 */
public class SystemUiHelperCompat extends SystemUiHelper {
    public SystemUiHelperCompat(Activity activity, View view) {
        super(activity, view);
    }
}
