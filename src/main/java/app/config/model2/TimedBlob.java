package app.config.model2;

/** One encoded media frame and its presentation time, as the capture hands it to its handler. */
public final class TimedBlob {
    public final long timestamp;
    public final byte[] data;

    public TimedBlob(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
