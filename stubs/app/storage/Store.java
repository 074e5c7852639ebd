// Stand-in for an ad SDK's store (renamed app.storage.Store) that its container shares, over its serializer. It
// stores nothing here.

package app.storage;

import app.util.Serializer;

public final class Store {
    public final Serializer serializer;

    public Store(Serializer serializer) {
        this.serializer = serializer;
    }
}
