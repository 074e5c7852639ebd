/*
 * Routes each accept call to one of four actions picked by the constructor's int, combining the
 * captured object with the accepted one. Types 0 to 2 call static helpers on the browser activity,
 * the process lifecycle owner and the MRAID interactor; any other type, such as 3 or -1, sets a
 * companion builder's asset width from the accepted Float.
 */
package app.browser.handlers;

import android.os.Handler;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

public final class ActivityLaunchConsumer implements Consumer {
    public final int type;
    /**
     * Cast differently in each branch, so its class must suit the chosen type or accept throws
     * ClassCastException.
     */
    public final Object captured;

    public ActivityLaunchConsumer(Object obj, int i) {
        this.type = i;
        this.captured = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SmaatoSdkBrowserActivity.ʻʼ((String) this.captured, (u2bb_2) obj);
                return;
            case 1:
                ProcessLifecycleOwner.ʻʼ((ProcessLifecycleOwner) this.captured, (Handler) obj);
                return;
            case 2:
                MraidInteractor.ʻʼʽʿ((MraidExposureProperties) this.captured, (MraidInteractor.Callback) obj);
                return;
            default:
                ((Companion.Builder) this.captured).setAssetWidth((Float) obj);
                return;
        }
    }
}
