/*
 * Share target that is never available and ignores every share request.
 */
package app.share;

import app.social.ShareInfo;

public final class DisabledShare extends ShareTarget {
    @Override
    public void share(ShareInfo shareInfo) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
