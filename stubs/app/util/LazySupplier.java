// Stand-in for an ad SDK's lazy supplier (renamed app.util.LazySupplier) over its shared collector and store
// (ad.config.CuesSupplier.create). It supplies nothing here.

package app.util;

import app.cues.source.CueCollector;
import app.storage.Store;

public final class LazySupplier {
    public final CueCollector collector;
    public final Store store;

    public LazySupplier(CueCollector collector, Store store) {
        this.collector = collector;
        this.store = store;
    }
}
