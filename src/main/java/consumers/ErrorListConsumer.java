/*
 * Adds accepted values to a shared list according to a kind chosen at construction. Kind 0 adds
 * one ParseError, kind 1 adds every element of a list, and other kinds add a String.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ErrorListConsumer implements Consumer<Object> {
    public final List list;
    public final int kind;

    public ErrorListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        // The raw List accepts any element type, so these casts are the only type check on what
        // enters it.
        switch (kind) {
            case 0:
                list.add((ParseError)o);
                break;
            case 1:
                list.addAll((List) o);
                break;
            default:
                list.add((String)o);
                break;
        }
    }
}
