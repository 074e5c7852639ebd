/*
 * Wraps four actions behind one Consumer, picking by kind: kind 0 forwards an orientation target
 * and a callback to MraidInteractor, 1 appends a whole list, 2 sets a media file's maximum
 * bitrate, and any other value sets a wrapper's creatives. The target is bound at construction and
 * the argument arrives through accept.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class BuilderConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public BuilderConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                MraidInteractor.ʻʼ((MraidAppOrientation) target, (MraidInteractor.Callback) object);
                break;
            // A null argument list makes addAll throw NullPointerException, and the target list is
            // left unchanged.
            case 1: {
                List mediaFiles = (List) target;
                mediaFiles.addAll((List) object);
                break;
            }
            case 2: {
                MediaFile.Builder builder = (MediaFile.Builder) target;
                builder.setMaxBitrate((Integer) object);
                break;
            }
            default: {
                Wrapper.Builder builder = (Wrapper.Builder) target;
                builder.setCreatives((List) object);
                break;
            }
        }
    }
}
