/*
 * Applies one of three list operations to a list held from construction, chosen by kind. Kind 0
 * passes the list and an exception to CompanionParser.ʼ, kind 1 appends every element of a
 * received list, and other kinds add one VastBeacon.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

public final class CompanionListConsumer implements Consumer<Object> {
    public final List list;
    public final int kind;

    public CompanionListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object str) {
        switch (kind) {
            case 0:
                CompanionParser.ʼ(list, (Exception) str);
                break;
            case 1:
                // The held list is the caller's own reference, so additions made here are visible
                // to whoever created this consumer.
                list.addAll((List) str);
                break;
            default:
                list.add((VastBeacon) str);
                break;

        }
    }
}
