package consumers;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

// Maps tracking strings through TrackingParser; also serves as a no-op receiver callback.
public final class TrackingUrlFunction implements CheckedFunction, ListenerSet.Event {

    public TrackingUrlFunction() {
    }

    /**
     * Both arguments are ignored, so this instance acts exactly like one built with no arguments.
     */
    public TrackingUrlFunction(AnalyticsListener.EventTime entry, Exception e) {
    }

    @Override
    public Object apply(Object param) {
        // Input that is not a String throws ClassCastException before parsing.
        return TrackingParser.ʼ((String) param);
    }

	@Override
	public void invoke(Object obj) {
		// The holder is not used.
	}
}
