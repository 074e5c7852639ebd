/*
 * Permission callback that retries a pending share once external storage access is granted. When
 * the "ext_storage" permission reaches state 2, it calls shareWhenStorageReady again with the
 * saved request; it ignores other permissions and states.
 */
package app.share2;

import permission.PermissionManager;
import app.social.ShareInfo;

public final class ExtStorageListener implements PermissionManager.StateListener {
    public final ShareManager manager;
    public final ShareInfo request;

    public ExtStorageListener(ShareManager manager, ShareInfo request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void onStateChanged(int state, String permission) {
        ShareManager shareManager = this.manager;
        ShareInfo infoShare = this.request;
        if ("ext_storage".equals(permission) && state == 2) {
            shareManager.shareWhenStorageReady(infoShare);
        }
    }
}
