/*
 * Lets one Consumer class run one of four calls. The int tag fixed at construction picks the call,
 * and accept casts both the stored target and the incoming argument to that call's types, so a
 * wrong pairing throws ClassCastException.
 */
package app.richmedia.util;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.u2bd_2;
import com.smaato.sdk.video.vast.model.CompanionAds;

import java.util.List;

public final class ErrorDispatchConsumer implements Consumer {
    public final int tag;
    public final Object target;

    public ErrorDispatchConsumer(Object arg, int tag) {
        this.tag = tag;
        this.target = arg;
    }

    // The tag given at construction selects the action to run.
    @Override public final void accept(Object arg) {
        switch (tag) {
            case 0:
                MraidJsProperties.ʽ((MraidException) target, (ErrorListener) arg);
                return;
            // The view is passed as an argument to a static RichMediaAdContentView method rather
            // than used as the receiver of the call.
            case 1:
                RichMediaAdContentView.ʻʾ((RichMediaAdContentView) target, (u2bd_2) arg);
                return;
            case 2:
                ((CompanionAds.Builder) target).setRequired((CompanionAds.Required) arg);
                return;
            // Tags 3 and up append the argument's elements to the target list in place, so the
            // target must be a modifiable List.
            default:
                ((List) target).addAll((List) arg);
                return;
        }
    }
}
