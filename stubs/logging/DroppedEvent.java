// Stand-in for the data transport runtime's LogEventDropped: why a log event was dropped.
package logging;

public final class DroppedEvent {

    private DroppedEvent() {
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR,
    }
}
