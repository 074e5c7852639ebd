/*
 * Handles four unrelated targets by kind. Kind 0 adds a ParseError to a list, kind 1 sets
 * MediaFile scalability, and kind 2 sets whether a Wrapper follows additional wrappers. Other
 * kinds read a VideoPlayer's duration and current volume and pass both to the received callback.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

import java.util.List;

public final class PlayerConsumer implements Consumer<Object> {
    public final int kind;
    public final Object object;

    public PlayerConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List<ParseError>) object).add((ParseError)o);
                break;
            case 1:
                ((MediaFile.Builder) object).setScalable((Boolean)o);
                break;
            case 2:
                ((Wrapper.Builder) object).setFollowAdditionalWrappers((Boolean) o);
                break;
            default:
                VideoPlayer player = (VideoPlayer) object;
                com.smaato.sdk.video.vast.vastplayer.u2bc_2.u2bb_2 callback =
                        (com.smaato.sdk.video.vast.vastplayer.u2bc_2.u2bb_2) o;
                // Both values are read from the player at the moment accept runs and are passed to
                // the received object's ʻʼ method, duration first and volume second.
                callback.ʻʼ(player.getDuration(), player.getCurrentVolume());
                break;
        }
    }
}
