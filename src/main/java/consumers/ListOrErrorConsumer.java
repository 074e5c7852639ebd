/*
 * Feeds one held list: kind 0 adds every element of a received list, and any other kind adds a
 * single ParseError.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ListOrErrorConsumer implements Consumer<Object> {
    public final int kind;
    public final List list;

    public ListOrErrorConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                list.addAll((List) o);
                break;
            default:
                // Only a ParseError or null passes this cast.
                list.add((ParseError)o);
                break;
        }
    }
}
