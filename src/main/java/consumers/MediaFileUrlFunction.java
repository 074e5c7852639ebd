package consumers;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

// Maps media file strings through MediaFileParser; also serves as a no-op receiver callback.
public final class MediaFileUrlFunction implements CheckedFunction, ListenerSet.Event {

    public MediaFileUrlFunction() {
    }

    /**
     * All three arguments are ignored, so this instance acts exactly like one built with no
     * arguments.
     */
    public MediaFileUrlFunction(AnalyticsListener.EventTime entry, LoadEventInfo sourceRef,
            MediaLoadData sourceHolder) {
    }

    @Override
    public Object apply(Object param) {
        // Input that is not a String throws ClassCastException before parsing.
        return MediaFileParser.ʻ((String) param);
    }

	@Override
	public void invoke(Object obj) {
		// The holder is not used.
	}
}
