/*
 * Kind 0 forwards the held list and the received exception to InLineParser.ʻ. Every other kind
 * adds the received value, cast to String, to the same list.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class InLineListConsumer implements Consumer<Object> {
    public final List list;
    public final int kind;

    public InLineListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object str) {
        switch (kind) {
            case 0:
                InLineParser.ʻ(list, (Exception) str);
                break;
            default:
                // A null value passes the String cast unchanged and is handed to add.
                list.add((String) str);
                break;
        }
    }
}
