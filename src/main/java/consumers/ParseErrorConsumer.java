/*
 * Both branches act on the single list given at construction, which is stored by reference, so
 * whatever ends up in it is visible to the caller.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import java.util.List;

// kind 0 collects parse errors, any other kind passes exceptions to the static resource parser.
public final class ParseErrorConsumer implements Consumer {
    public final int kind;
    public final List errors;
    
    public ParseErrorConsumer(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // The argument is cast before use, so a type that does not fit the kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
            errors.add((ParseError) param);
            break;
            default:
            StaticResourceParser.ʼ(errors, (Exception) param);
            break;
        }
    }
}
