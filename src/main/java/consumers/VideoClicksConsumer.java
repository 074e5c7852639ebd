/*
 * Collects parse problems into one list: kind 0 appends a received ParseError directly, and any
 * other kind passes the list and a received Exception to VideoClicksParser.ʻʽ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

public final class VideoClicksConsumer implements Consumer {

    public final List target;
    // selects which action accept() performs
    public final int kind;

    public VideoClicksConsumer(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.target.add((ParseError) value);
                break;
            default:
                // For kinds other than 0 the value must be an Exception; a ParseError here would
                // throw ClassCastException.
                VideoClicksParser.ʻʽ(this.target, (Exception) value);
        }

    }
}
