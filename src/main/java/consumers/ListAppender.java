/*
 * Appends each List passed to accept onto one list supplied at construction; the stored reference
 * means the caller sees every addition.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

// Appends every received list, whatever the kind.
public final class ListAppender implements Consumer {
    public final int kind;
    public final List items;
    
    public ListAppender(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void accept(Object param) {
        // A non-List argument throws ClassCastException.
        switch (kind) {
            default:
            items.addAll((List) param);
            break;
        }
    }
}
