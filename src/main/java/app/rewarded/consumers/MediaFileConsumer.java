/*
 * One Consumer class serves four unrelated callbacks, picked by the kind code given at
 * construction: a listener notification helper, a MraidPresenterImpl static helper given a
 * consumer, appending to a list, or setting a media file URL.
 */
package app.rewarded.consumers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.List;

public final class MediaFileConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public MediaFileConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0 to 2 each expect a specific target and argument type; any other kind uses the
        // builder branch, so the target must then be a MediaFile.Builder and the argument a
        // String.
        switch (kind) {
            case 0:
                RewardedAdEventListenerNotifications.ʻ((RewardedAdEventListenerNotifications) target,
                        (EventListener) o);
                return;
            case 1: {
                MraidPresenterImpl.ʻʼʾ((Whatever) target,
                        (Consumer) o);
                break;
            }
            case 2:
                ((List)target).addAll((List) o);
                break;
            default:
                ((MediaFile.Builder)target).setUrl((String) o);
        }
    }
}
