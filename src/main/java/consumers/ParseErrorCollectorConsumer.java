/*
 * Collects parse problems into one list: kind 0 appends a received ParseError directly, and any
 * other kind passes the list and a received Exception to ViewableImpressionParser.ʼ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ParseErrorCollectorConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final List target;

    public ParseErrorCollectorConsumer(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // The cast lets null through, so a null value is appended whenever the list
                // accepts nulls.
                this.target.add((ParseError) value);
                break;
            default:
                ViewableImpressionParser.ʼ(this.target, (Exception) value);
        }

    }
}
