/*
 * Orders objects by an integer priority stored in the properties map under Key.PRIORITY, using 10
 * when it is absent or not an Integer, so a lower priority sorts first.
 */
package app.bridge;

import java.util.HashMap;

public final class Prioritized implements Comparable {

	public HashMap properties = new HashMap();

	public enum Key {
		PRIORITY("priority"), DATA_CHANNEL("dataChannel"), DATA_CHANNEL_RELIABILITY(
				"dataChannelReliability");

		public final String label;

		Key(String label) {
			this.label = label;
		}

		@Override
		public String toString() {
			return label;
		}
	}

	@Override
	public final int compareTo(Object o) {
		Prioritized p = (Prioritized) o;
		// With priorities 3 and 10 the result is -7, so this object sorts first.
		return getPriority() - p.getPriority();
	}

	public final int getPriority() {
		if (properties.containsKey(Key.PRIORITY)) {
			Object value = properties.get(Key.PRIORITY);
			if (value instanceof Integer) {
				return ((Integer) value).intValue();
			}
		}

		return 10;
	}
}
