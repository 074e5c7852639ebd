package app.social.flow;

import app.share.ShareTarget;

/**
 * Hands a share to its target. A local copy of the image, when there is one, goes as the image.
 */
public final class ShareSender {
    /** The target a share was picked for. */
    public static final class ShareSenderItem {
        public final ShareTarget target;

        public ShareSenderItem(ShareTarget target) {
            this.target = target;
        }
    }

    public final void send(ShareTarget target, ShareFlow.ShareFlowItem request, ShareFile file) {
        if (file != null && file.file != null && file.file.exists()) {
            request.info.image.setValue(file.file.getAbsolutePath());
        }
        target.share(request.info);
    }
}
