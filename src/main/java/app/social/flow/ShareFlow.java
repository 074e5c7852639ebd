package app.social.flow;

import app.social.ShareInfo;

/**
 * One share on its way to a target.
 */
public final class ShareFlow {
    /** The share asked for: what goes out. */
    public static final class ShareFlowItem {
        public final ShareInfo info;

        public ShareFlowItem(ShareInfo info) {
            this.info = info;
        }
    }
}
