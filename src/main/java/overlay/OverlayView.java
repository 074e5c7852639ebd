package overlay;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view laid over an ad container; CallbackTask(1) hides and removes the topmost one.
 */
public class OverlayView extends FrameLayout {

    /** The view tag key overlays are marked with. */
    public static int tag = android.R.id.content;

    public OverlayView(Context context) {
        super(context);
        setTag(tag, this);
    }
}
