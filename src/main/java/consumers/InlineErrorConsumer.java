/*
 * The list given at construction is the single target in both branches: accept either lends it to
 * InLineParser along with an Exception, or adds to it directly.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

// kind 0 passes exceptions to the inline parser, any other kind collects parse errors.
public final class InlineErrorConsumer implements Consumer {
    public final int kind;
    public final List errors;
    
    public InlineErrorConsumer(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // Arguments are cast before use, so a mismatched type throws ClassCastException.
        switch (kind) {
            case 0:
            InLineParser.ʻʼ(errors, (Exception) param);
            break;
            default:
            errors.add((ParseError) param);
            break;
        }
    }
}
