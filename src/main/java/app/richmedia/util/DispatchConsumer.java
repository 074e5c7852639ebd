/*
 * Holds a target object and an int tag, and on accept casts the target and its argument to the
 * types that the tag picks before making one call. A mismatched pair fails with
 * ClassCastException.
 */
package app.richmedia.util;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.model.Category;

public final class DispatchConsumer implements Consumer {
    public final int tag;
    public final Object target;

    public DispatchConsumer(Object arg, int tag) {
        this.tag = tag;
        this.target = arg;
    }

    // The tag given at construction selects the action to run.
    @Override public final void accept(Object arg) {
        switch (tag) {
            case 0:
                MraidJsMethods.ʻʼʽ((String) target, (BiConsumer) arg);
                return;
            // Every tag other than 0 comes here and sets the builder's authority from the String
            // argument.
            default:
                ((Category.Builder) target).setAuthority((String) arg);
                return;
        }
    }
}
