/*
 * With kind 0 it appends every element of a received list to the held list. Any other kind passes
 * the held list and the received exception to ViewableImpressionParser.ʻʽ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ImpressionListConsumer implements Consumer<Object> {
    public final List list;
    public final int kind;

    public ImpressionListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // A null argument here makes addAll throw NullPointerException.
                list.addAll((List) o);
                break;
            default:
                ViewableImpressionParser.ʻʽ(list, (Exception) o);
                break;
        }
    }
}
