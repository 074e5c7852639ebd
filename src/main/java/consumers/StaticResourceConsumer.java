/*
 * Adds to one target list: kind 0 appends a single StaticResource, and any other kind appends
 * every element of a received List in its iteration order.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class StaticResourceConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final List target;

    public StaticResourceConsumer(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.target.add((StaticResource) value);
                break;
            default:
                // A null value makes addAll throw NullPointerException; an empty list leaves the
                // target unchanged.
                this.target.addAll((List) value);
        }

    }
}
