// Stand-in for the data transport runtime's Uploader (named transport.ActionButton in the
// program): the part its lambdas read, the client health metrics store that counts dropped events.
package transport;

import logging.DroppedEvent;

public final class ActionButton {
    public final MetricsStore metricsStore = new MetricsStore();

    /** Counts the events dropped per log source and reason; nothing is uploaded here. */
    public static final class MetricsStore {
        public final java.util.HashMap<String, Long> dropped = new java.util.HashMap<>();

        public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
            String key = logSource + "/" + reason;
            Long current = dropped.get(key);
            dropped.put(key, (current == null ? 0L : current) + count);
        }
    }
}
