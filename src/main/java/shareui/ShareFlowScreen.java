package shareui;

import app.social.flow.ShareFlow;

/**
 * A screen of share items. Its item callback hands a changed item, with its position, to the
 * screen's item handler on the main thread (RtpProgressRunnable's last kind).
 */
public class ShareFlowScreen {
    public interface ItemHandler {
        void onItemChanged(int position, ShareFlow.ShareFlowItem item);
    }

    public ItemHandler itemHandler;

    public class ItemCallback {
        public final ShareFlowScreen outer = ShareFlowScreen.this;
    }
}
