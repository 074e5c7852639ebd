/*
 * Routes accept arguments into one caller-owned list chosen at construction, casting each to the
 * type its kind expects.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

// kind 0 collects parse errors, any other kind collects strings.
public final class ErrorMessageCollector implements Consumer {
    public final int kind;
    
    public final List list;

    public ErrorMessageCollector(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object param) {
        // With kind 0 a String argument throws ClassCastException; with any other kind a
        // ParseError does, and the list stays unchanged.
        switch (kind) {
            case 0:
            list.add((com.smaato.sdk.video.vast.parser.ParseError) param);
            break;
            default:
            list.add((String) param);
            break;
        }
    }
}
