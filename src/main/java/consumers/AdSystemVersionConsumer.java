/*
 * Routes a received String into one of two builders: kind 0 sets the version on an
 * AdSystem.Builder target, and any other kind sets the id value on a UniversalAdId.Builder target.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class AdSystemVersionConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final Object target;

    public AdSystemVersionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((AdSystem.Builder) this.target).setVersion((String) value);
                break;
            // Any kind other than 0 ends here, so target must then be a UniversalAdId.Builder or
            // the cast throws ClassCastException.
            default:
                ((UniversalAdId.Builder) this.target).setIdValue((String) value);
        }

    }
}
