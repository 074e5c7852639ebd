/*
 * Base contract for share destinations: an availability check and a share action.
 */
package app.share;

import app.social.ShareInfo;

public abstract class ShareTarget {
    public abstract boolean isAvailable();
    public abstract void share(ShareInfo data);
}
