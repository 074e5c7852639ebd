package consumers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

// kind 0 appends a whole list, any other kind appends a single string.
public final class StringCollector implements Consumer {
    public final int kind;
    public final List strings;
    
    public StringCollector(List strings, int kind) {
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public final void accept(Object param) {
        // Only 0 appends a whole list. Any other kind expects one String and throws
        // ClassCastException for anything else.
        switch (kind) {
            case 0:
            strings.addAll((List) param);
            break;
            default:
            strings.add((String) param);
            break;
        }
    }
}
