/*
 * Consumer whose kind code picks one of four actions: a listener notification helper, passing the
 * accepted string to an MraidInteractor's handlePlayVideo, giving a MediaFile.Builder a media
 * type, or extending a list with the accepted list.
 */
package app.rewarded.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.List;

public final class PlayVideoConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public PlayVideoConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Kind 3, and any value outside 0 to 2, takes the default list branch; the target and
        // argument must match the casts of whichever branch is chosen.
        switch (kind) {
            case 0:
                RewardedAdEventListenerNotifications.ʻʼ((RewardedAdEventListenerNotifications) target,
                        (EventListener) o);
                return;
            case 1: {
                ((MraidInteractor) target).handlePlayVideo((String) o);
                break;
            }
            case 2:
                ((MediaFile.Builder)target).setMediaType((String) o);
                break;
            default:
                ((List)target).addAll((List) o);
        }
    }
}
