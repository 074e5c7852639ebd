/*
 * Kind 0 appends every element of a received list to the held list. Every other kind hands the
 * held list and the received exception to VastTreeParser.ʻʽ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class ListExceptionConsumer implements Consumer<Object> {
    public final int kind;
    public final List list;

    public ListExceptionConsumer(List list, int kind) {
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
                // Because the value is cast to Exception, an Error or other non-Exception
                // Throwable throws ClassCastException here.
                VastTreeParser.ʻʽ(list, (Exception) o);
                break;
        }
    }
}
