package ads.view;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.runtime.Ads.EventSink;
import app.cache.StatusTracker;

/**
 * Reports a status change to one listener; the status and ad info passed in are not kept.
 */
public final class AdEvent implements StatusTracker.Callback {

	public final String scene;
	public final AdUnitConfig unit;
	public final int eventType;

	public AdEvent(String scene, AdUnitConfig unit, int eventType, int status, AdInfo2 info1) {
		this.scene = scene;
		this.unit = unit;
		this.eventType = eventType;
	}

	/**
	 * The listener must be an EventSink.
	 */
	@Override
	public final void run(Object listener) {
		String cs = scene;
		AdUnitConfig c = unit;
		int f = eventType;
		EventSink sink = (EventSink) listener;
		// The unit must be non-null: getType is called on it before the sink is reached.
		c.getType();
		// Only the event type and scene reach the sink.
		sink.onAdEvent(f, cs);
	}
}
