/*
 * Kind 0 appends all of a received list to the held list, and kind 1 adds one ParseError. For
 * other kinds the held object is a RepeatableActionScheduler$1 and the received value is a
 * Runnable, which is run before the scheduler's schedule method is called again.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$1;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class RunnableConsumer implements Consumer<Object> {
    public final int kind;
    public final Object object;

    public RunnableConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) object).addAll((List) o);
                break;
            case 1:
                ((List) object).add((ParseError)o);
                break;
            default:
                // Runs the action, then schedules the next repetition
                RepeatableActionScheduler$1 scheduledAction = (RepeatableActionScheduler$1) object;
                ((Runnable) o).run();
                // Because schedule is called only after run returns, an exception thrown by the
                // action skips this call, and no further repetition is scheduled from here.
                scheduledAction.this$0.schedule();
                break;
        }
    }
}
