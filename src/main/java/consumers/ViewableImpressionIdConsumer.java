/*
 * Either appends a received ParseError to a target list (kinds 0 and 1) or, for any other kind,
 * sets the id on a ViewableImpression.Builder target from a String.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ViewableImpressionIdConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final Object target;

    /**
     * Pass a List for kinds 0 and 1 and a ViewableImpression.Builder for any larger kind, or
     * accept() will throw ClassCastException.
     */
    public ViewableImpressionIdConsumer(Object target, int kind) {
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
            default:
                ((ViewableImpression.Builder) this.target).setId((String) value);
        }

    }
}
