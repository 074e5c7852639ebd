/*
 * Routes one received value by kind: 0 appends a ParseError to a target list, 1 sets
 * maintain-aspect-ratio on a MediaFile.Builder, and any other kind sets allow-multiple-ads on a
 * Wrapper.Builder, both from a Boolean.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParseErrorOrBuilderConsumer implements Consumer {

    public final Object target;
    // selects which action accept() performs
    public final int kind;

    /**
     * target must match kind, since accept() casts it to List, MediaFile.Builder or
     * Wrapper.Builder; a mismatch surfaces only when accept() runs.
     */
    public ParseErrorOrBuilderConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((List) this.target).add((ParseError) value);
                break;
            case 1:
                ((MediaFile.Builder) this.target).setMaintainAspectRatio((Boolean) value);
                break;
            default:
                ((Wrapper.Builder) this.target).setAllowMultipleAds((Boolean) value);
        }

    }
}
