/*
 * Four-way dispatch on a kind fixed at construction. Kind 0 appends a received list's elements to
 * the held list, kind 1 passes the list and an exception to IconParser.ʼʽ, kind 2 adds a single
 * ParseError, and other kinds call RichMediaAdContentView.ʻʼʽ with the held view and the received
 * Whatever.
 */
package consumers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class MultiConsumer implements Consumer<Object> {
    public final Object object;
    public final int kind;

    public MultiConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) object).addAll((List) o);
                break;
            case 1:
                IconParser.ʼʽ((List) object, (Exception) o);
                break;
            case 2:
                ((List<ParseError>) object).add((ParseError)o);
                break;
            default:
                RichMediaAdContentView.ʻʼʽ((RichMediaAdContentView) object, (Whatever) o);
                break;
        }
    }
}
