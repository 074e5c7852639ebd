/*
 * Runnable that dispatches its stored message by a type code fixed at construction, casting the
 * message to the class each case expects. ShareDialog.onItemClick posts type 0 with the chosen
 * ShareInfo 250 ms after dismissing, so the share goes through the store's shareWhenStorageReady.
 */
package app.share.ui;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import app.social.ShareInfo;
import app.store.AppStoreCache;

import net.pubnative.lite.sdk.utils.URLValidator;

public final class ListenerTask implements Runnable {

    public final Object message;

    public final int type;

    public ListenerTask(Object route, int type) {
        this.type = type;
        this.message = route;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0: {
                ShareInfo shareInfo = (ShareInfo) message;
                // The ShareInfo arrives already overlaid with the dialog's ShareParams, and the
                // store instance is fetched when the task runs, not when it was posted.
                AppStoreCache.getInstance().store.shareWhenStorageReady(shareInfo);
                break;
            }


            case 1: {
                AppBackgroundAwareHandler appBackgroundAwareHandler = (AppBackgroundAwareHandler) message;
                AppBackgroundAwareHandler.ʼ(appBackgroundAwareHandler);
                break;
            }


            case 2: {
                VastElementView vastElementView = (VastElementView) message;
                VastElementView.ʼ(vastElementView);
                break;
            }


            default:
                URLValidator.ʻʽ((URLValidator.URLValidatorListener) message);
                break;
        }
    }
}
