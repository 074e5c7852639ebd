/*
 * Feeds received values into one list: kind 0 passes the list and an Exception to
 * InLineParser.ʻʼʾ, and any other kind appends every element of a received List.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class InLineErrorConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final List target;

    public InLineErrorConsumer(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                InLineParser.ʻʼʾ(this.target, (Exception) value);
                break;
            default:
                // A null value here makes addAll throw NullPointerException.
                this.target.addAll((List) value);
        }

    }
}
