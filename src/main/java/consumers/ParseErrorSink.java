/*
 * Appends each received ParseError to the target list.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParseErrorSink implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final List target;

    public ParseErrorSink(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The switch has only a default branch, so kind has no effect and every value goes to the
        // list.
        switch (this.kind) {
            default:
                this.target.add((ParseError) value);
        }

    }
}
