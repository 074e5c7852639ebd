/*
 * Serves as a CheckedFunction that converts a decimal String to a boxed Integer, and as a
 * ListenerSet event whose invoke() only requires a non-null Player.Listener.
 */
package consumers;

import com.smaato.sdk.video.fi.CheckedFunction;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringToIntFunction implements CheckedFunction, ListenerSet.Event {

    @Override
    public void invoke(Object value) {
        Player.Listener holder = (Player.Listener) value;
        // null check on the holder
        holder.getClass();
    }

    @Override
    public final Object apply(Object value) {
        // For example "42" yields 42, while "4.2", "3000000000" or a null value throws
        // NumberFormatException.
        return Integer.parseInt((String) value);
    }

    public StringToIntFunction() {
    }

    public StringToIntFunction(AnalyticsListener.EventTime listener, boolean flag) {
    }
}
