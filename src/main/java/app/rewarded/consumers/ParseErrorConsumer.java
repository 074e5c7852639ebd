/*
 * Consumer with two behaviours chosen by kind: kind 0 passes each accepted EventListener with the
 * stored notifications object to a static helper, and any other kind hands the stored list and the
 * accepted exception to a MediaFileParser helper.
 */
package app.rewarded.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.parser.MediaFileParser;

import java.util.List;

public final class ParseErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public ParseErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                RewardedAdEventListenerNotifications.ʼ((RewardedAdEventListenerNotifications) target,
                        (EventListener) o);
                return;
            default:
                // The accepted object must be an Exception here, or the cast fails with
                // ClassCastException.
                MediaFileParser.ʻʼ((List) target, (Exception)o);
        }
    }
}
