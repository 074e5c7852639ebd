/*
 * Applies a received value to the target chosen at construction: kinds 0 and 1 append a ParseError
 * to a target list, and any other kind sets the sequence on a Creative.Builder target from an
 * Integer.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class CreativeSequenceConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final Object target;

    public CreativeSequenceConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((List) this.target).add((ParseError) value);
                break;
            case 1:
                ((List) this.target).add((ParseError) value);
                break;
            // For any kind above 1, target must be a Creative.Builder and value an Integer, or the
            // casts throw ClassCastException.
            default:
                ((Creative.Builder) this.target).setSequence((Integer) value);
        }

    }
}
