package overlay;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view laid over an ad container; CallbackTask(1) hides and removes the topmost one.
 */
public class OverlayView extends FrameLayout {

    /** The tag overlays are known by; no overlay sets one yet. */
    public static int tag;

    public OverlayView(Context context) {
        super(context);
    }
}
