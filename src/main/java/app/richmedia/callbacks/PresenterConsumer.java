/*
 * Dispatches one callback value by kind: kind 0 forwards the target MraidPresenterImpl and a
 * Whatever value to a static presenter method, and any other kind forwards the target Surface and
 * the value to a static VideoPlayerView method.
 */
package app.richmedia.callbacks;

import android.view.Surface;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class PresenterConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public PresenterConsumer(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                MraidPresenterImpl.ʽʾ((MraidPresenterImpl)this.target, (Whatever)object);
                return;
            default:
                // Any kind other than 0 takes this branch.
                VideoPlayerView.ʼ((Surface)this.target, (u2bc_2)object);
        }
    }
}
