// Stand-in for one of the Smaato SDK's merged lambda classes (named support.TimeSource in the
// program): a Consumer chosen by a kind number; kind 2 runs the Runnable it is given.
package support;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TimeSource implements Consumer<Object> {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            ((Runnable) value).run();
        }
    }
}
