package app.items;

import app.runtime.StoreTracker;

/** The item stores (catalog, inventory, history), started together by MainMngPumper. */
public final class ItemStoreGroup {
    public final StoreTracker catalogStore = new StoreTracker("ItemMng$Catalog");
    public final StoreTracker inventoryStore = new StoreTracker("ItemMng$Inventory");
    public final StoreTracker historyStore = new StoreTracker("ItemMng$History");
}
