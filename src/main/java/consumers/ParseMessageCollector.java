/*
 * Routes values into a single list held by reference, so the caller reads every addition through
 * its own reference.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

// kind 0 collects strings, any other kind collects parse errors.
public final class ParseMessageCollector implements Consumer {
    public final int kind;
    public final List items;
    
    public ParseMessageCollector(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void accept(Object param) {
        // A mismatched argument throws ClassCastException and the list is left unchanged.
        switch (kind) {
            case 0:
            items.add((String) param);
            break;
            default:
            items.add((ParseError) param);
            break;
        }
    }
}
