/*
 * Consumer whose kind code picks one of four actions: a listener notification helper, passing the
 * accepted string to an MraidInteractor's handleExpand, setting a MediaFile.Builder's file size,
 * or extending a list with the accepted list.
 */
package app.rewarded.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.List;

public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public SwitchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Any kind other than 0 to 2 lands in the list branch; for kind 2 the accepted value must
        // be an Integer, or the cast fails.
        switch (kind) {
            case 0:
                RewardedAdEventListenerNotifications.ʻʼʽ((RewardedAdEventListenerNotifications) target,
                        (EventListener) o);
                return;
            case 1: {
                ((MraidInteractor) target).handleExpand((String) o);
                break;
            }
            case 2:
                ((MediaFile.Builder)target).setFileSize((Integer) o);
                break;
            default:
                ((List)target).addAll((List) o);
        }
    }
}
