/*
 * Deprecated holder that exposes a FrameLayout as a plain View through its view field.
 */
package app.status.view;

import android.view.View;
import android.widget.FrameLayout;

@Deprecated
public final class ViewWrapper {

    public final View view;

    @Deprecated
    public ViewWrapper(FrameLayout obj) {

        view = obj;
    }
}
