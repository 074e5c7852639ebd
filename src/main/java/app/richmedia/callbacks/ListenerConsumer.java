/*
 * Dispatches one callback value by kind: kind 0 restores the original orientation from the ad
 * content view's context, kind 1 passes the target List and an Exception to IconClicksParser, and
 * any other kind passes the target SystemMediaPlayer and a volume-change listener on.
 */
package app.richmedia.callbacks;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$1;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import java.util.List;

public final class ListenerConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public ListenerConsumer(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the presenter callback as target and a RichMediaAdContentView as
                // the value.
                MraidPresenterImpl$1 callback = (MraidPresenterImpl$1) this.target;
                View view = (RichMediaAdContentView) object;
                callback.this$0.orientationManager.restoreOriginalOrientation(view.getContext());
                return;
            case 1:
                // Kind 1 expects a List as target and an Exception as the value.
                IconClicksParser.ʽ((List) this.target, (Exception) object);
                return;
            default:
                // Every kind other than 0 and 1 lands here.
                SystemMediaPlayer.ʻ((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) object);
        }
    }
}
