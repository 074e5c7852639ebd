/*
 * Performs one of four actions on each received value, picked by kind: pass the target list and an
 * Exception to AdSystemParser.ʻ or UniversalAdIdParser.ʻ, append a String to the target list, or,
 * for any other kind, call onResizeFailed on the received listener with the target as its message.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.parser.AdSystemParser;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;

import java.util.List;

public final class AdSystemErrorConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final Object target;

    public AdSystemErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                AdSystemParser.ʻ((List) this.target, (Exception) value);
                break;
            case 1:
                ((List) this.target).add((String) value);
                break;
            case 2:
                UniversalAdIdParser.ʻ((List) this.target, (Exception) value);
                break;
            // Any kind other than 0, 1 or 2 lands here, and value is the listener and target the
            // String, the reverse of the other cases.
            default:
                ((ResizeManager.Listener) value).onResizeFailed((String) this.target);
        }

    }
}
