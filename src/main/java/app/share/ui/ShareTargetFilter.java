/*
 * Removal predicate for the share grid: it returns true, meaning drop the item, when the item's
 * key has no entry in the store's targetsByName map or that entry's isAvailable returns false.
 */
package app.share.ui;

import java.util.function.Predicate;

import app.share.ShareTarget;
import app.share.item.ShareItem;
import app.store.AppStoreCache;

public final class ShareTargetFilter implements Predicate {
    @Override
    public final boolean test(Object param) {
        ShareItem item = (ShareItem) param;
        AppStoreCache cache = AppStoreCache.getInstance();
        String targetName = item.key;
        ShareTarget target = cache.store.targetsByName.get(targetName);
        boolean available = (target != null) ? target.isAvailable() : false;
        return !available;
    }
}
