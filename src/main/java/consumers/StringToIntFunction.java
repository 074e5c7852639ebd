package consumers;

import com.smaato.sdk.video.fi.CheckedFunction;

import app.player.events.MirroringResultHolder;
import app.player.events.MirroringResultHolder.VastNodeListener;
import receivers.ReceiverRegistry.ReceiverCallback;

public final class StringToIntFunction implements CheckedFunction, ReceiverCallback {

    @Override
    public void invoke(Object value) {
        MirroringResultHolder holder = (MirroringResultHolder) value;
        // null check on the holder
        holder.getClass();
    }

    @Override
    public final Object apply(Object value) {
        // Throws NumberFormatException for null, empty, non-numeric or out-of-range text such as
        // "2147483648".
        return Integer.parseInt((String) value);
    }

    public StringToIntFunction() {
    }

    /**
     * Both arguments are ignored.
     */
    public StringToIntFunction(VastNodeListener listener, boolean flag) {
    }
}
