/*
 * Holds a session index and three counters as JSON values, each starting at zero, plus a dirty
 * flag.
 */
package app.download.session;

import json.JsonModel;
import json.JsonValue;

public final class SessionIndexStore extends JsonModel {
	public JsonValue<Long> sessionIndex;
	/**
	 * A plain boolean rather than a JSON value, so it is not among the registered fields.
	 */
	public boolean dirty;
	public JsonValue<Long> sessionCount;
	public JsonValue<Long> sessionTimestamp;
	public JsonValue<Long> impressionCount;

	@Override
	public void initFields() {
		putField(sessionIndex = new JsonValue<>(0L), "idx_session");
		// Only sessionIndex is registered with putField. The others get no key.
		sessionCount = new JsonValue<>(0L);
		sessionTimestamp = new JsonValue<>(0L);
		impressionCount = new JsonValue<>(0L);
	}
}
