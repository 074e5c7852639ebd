/*
 * A share target that reports itself unavailable and ignores every request.
 */
package app.share;

import app.social.ShareInfo;

public final class NoopShareTarget extends ShareTarget {
    @Override public boolean isAvailable() { return false; }
    @Override public void share(ShareInfo data) { }
}
