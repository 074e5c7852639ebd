/*
 * Adds to one target list: kind 0 appends a single String, and any other kind appends all elements
 * of a received List.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class StringListConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final List target;

    public StringListConsumer(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.target.add((String) value);
                break;
            default:
                // The received List's elements are not checked, so elements that are not Strings
                // enter the target too.
                this.target.addAll((List) value);
        }

    }
}
