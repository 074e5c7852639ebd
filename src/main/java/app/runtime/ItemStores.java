/*
 * Lazily creates the one ItemStoreGroup with double-checked locking; volatile makes a thread that
 * sees it non-null see it fully built.
 */
package app.runtime;

import app.items.ItemStoreGroup;

/** Gives the one ItemStoreGroup, made on first use. */
public abstract class ItemStores {
    public static volatile ItemStoreGroup group;

    public static ItemStoreGroup get() {
        if (group == null) {
            synchronized (ItemStores.class) {
                if (group == null) {
                    group = new ItemStoreGroup();
                }
            }
        }
        return group;
    }
}
