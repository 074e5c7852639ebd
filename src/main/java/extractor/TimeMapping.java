package extractor;

/** Maps play times to a stream's own time units, for seeking by binary search. */
@Deprecated
public final class TimeMapping {

    /** Converts a time in microseconds to the stream's target time (its sample number, for FLAC). */
    public interface TimeSource {
        long timeUsToTargetTime(long timeUs);
    }
}
