/*
 * Packs five different single-call actions into one Consumer. The int tag set at construction
 * picks the action, and accept casts the stored target and the argument to the types that action
 * needs, so the creator must pair them correctly or a ClassCastException follows.
 */
package app.richmedia.util;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.IconParser;

import java.util.List;

public final class MultiDispatchConsumer implements Consumer {
    public final int tag;
    public final Object target;

    public MultiDispatchConsumer(Object arg, int tag) {
        this.tag = tag;
        this.target = arg;
    }

    // The tag given at construction selects the action to run.
    @Override public final void accept(Object arg) {
        switch (tag) {
            case 0:
                MraidJsMethods.ʼʽ((String) target, (BiConsumer) arg);
                return;
            // The listener receives the close button taken from the manager's ʽ field, not the
            // manager itself.
            case 1:
                ResizeManager manager = (ResizeManager) target;
                ((ResizeManager.Listener) arg).onResized(manager.ʽ.getCloseButton());
                return;
            case 2:
                ((AdSystem.Builder) target).setServerName((String) arg);
                return;
            case 3:
                IconParser.ʽ((List) target, (Exception) arg);
                return;
            // Tag 4 and every higher tag end here and set the UniversalAdId value from the String
            // argument.
            default:
                ((UniversalAdId.Builder) target).setValue((String) arg);
                return;
        }
    }
}
