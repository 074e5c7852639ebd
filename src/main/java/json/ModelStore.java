/*
 * Lazily creates one shared ModelStore using double-checked locking. The field is volatile so that
 * threads skipping the lock still see a fully built instance.
 */
package json;

import app.runtime.StoreTracker;

/** The JSON model cache module: its store, started by MainMngPumper. */
public final class ModelStore {
    public static volatile ModelStore instance;

    public final StoreTracker store = new StoreTracker("ModelMng$Store");

    public static ModelStore getInstance() {
        if (instance == null) {
            synchronized (ModelStore.class) {
                if (instance == null) {
                    instance = new ModelStore();
                }
            }
        }
        return instance;
    }
}
