/*
 * The untyped target must match the kind it is built with, a List for kind 0 and a
 * MediaFile.Builder otherwise, since accept casts it without checking.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

// kind 0 collects beacons, any other kind sets the bitrate on a MediaFile builder.
public final class MediaFileConsumer implements Consumer {
    public final int kind;
    public final Object target;
    
    public MediaFileConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
            ((List) target).add((VastBeacon) param);
            break;
            // A non-Integer argument throws ClassCastException here before setBitrate runs.
            default:
            ((MediaFile.Builder) target).setBitrate((Integer) param);
            break;
        }
    }
}
