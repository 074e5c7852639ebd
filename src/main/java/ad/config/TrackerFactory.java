package ad.config;

import app.bid.IdGenerator;

/** What ComponentProvider builds for the SDK's trackers: the host's clock and its shared id generator. */
public final class TrackerFactory {
    public final TimeSource clock;
    public final IdGenerator idGenerator;

    public TrackerFactory(TimeSource clock, IdGenerator idGenerator) {
        this.clock = clock;
        this.idGenerator = idGenerator;
    }
}
