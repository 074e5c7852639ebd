/*
 * Dispatches the accepted object by kind. Kind 0 runs a visibility check on an
 * MraidInteractor.Callback, kind 1 passes a ParseError to CompanionParser.ʾ, and any other kind
 * signals onResumed to a VastVideoPlayer.EventListener.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class EventConsumer implements Consumer {
    public final int kind;

    public EventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 here makes the same call as kind 0 of CallbackConsumer.
        switch (kind) {
            case 0:
                ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
                break;
            case 1:
                CompanionParser.ʾ((ParseError) object);
                break;
            default:
                ((VastVideoPlayer.EventListener) object).onResumed();
                break;
        }
    }
}
