// Stand-in for an ad SDK's storage (renamed app.storage.Storage): the handle its container hands out over the
// outermost storage layer (ad.config.ExceptionReporter.create). It stores nothing here.

package app.storage;

public final class Storage {
    public static final class Handle {
        public final Object source;

        public Handle(Object source) {
            this.source = source;
        }
    }
}
