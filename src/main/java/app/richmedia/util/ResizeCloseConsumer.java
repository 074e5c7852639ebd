/*
 * Runs one of two calls through a single Consumer. Tag 0 forwards the stored String and the
 * BiConsumer argument to MraidJsMethods.ʻʼ, while any other tag treats the target as a
 * ResizeManager and reports a close click.
 */
package app.richmedia.util;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.widget.ResizeManager;

public final class ResizeCloseConsumer implements Consumer {
    public final int tag;
    public final Object target;

    public ResizeCloseConsumer(Object arg, int tag) {
        this.tag = tag;
        this.target = arg;
    }

    // The tag given at construction selects the action to run.
    @Override public final void accept(Object arg) {
        switch (tag) {
            case 0:
                MraidJsMethods.ʻʼ((String) target, (BiConsumer) arg);
                return;
            // The listener gets the close button read from the manager's ʽ field, not the manager
            // itself.
            default:
                ResizeManager manager = (ResizeManager) target;
                ((ResizeManager.Listener) arg).onCloseClicked(manager.ʽ.getCloseButton());
                return;
        }
    }
}
