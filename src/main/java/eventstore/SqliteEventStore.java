package eventstore;

import app.clock.Clock;
import app.event.model.Encoding;

/**
 * The transport's SQLite event store: its encoding of stored events, the clock that stamps them,
 * and the functions that it runs on its database (RemoteCameraPlayingBridge.apply clears the
 * dropped-event records and stamps the last metrics upload).
 */
public final class SqliteEventStore {
    /** Stored events are protobuf-encoded. */
    public static final Encoding ENCODING = new Encoding("proto");

    public final Clock clock;

    public SqliteEventStore(Clock clock) {
        this.clock = clock;
    }

    /** A step run on the store's database. */
    public interface DatabaseFunction<T, U> {
        U apply(T input);
    }
}
