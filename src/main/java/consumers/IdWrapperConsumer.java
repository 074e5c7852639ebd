/*
 * For kind 0 it sets a MediaFile.Builder id. For every other kind it passes the held list and the
 * received exception to WrapperParser.ʾ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class IdWrapperConsumer implements Consumer<Object> {
    /**
     * Typed Object because it holds either a MediaFile.Builder or a List, depending on kind.
     */
    public final Object wrapper;
    public final int kind;

    public IdWrapperConsumer(Object object, int kind) {
        this.kind = kind;
        this.wrapper = object;
    }

    @Override
    public final void accept(Object str) {
        switch (kind) {
            case 0:
                ((MediaFile.Builder) wrapper).setId((String) str);
                break;
            default:
                WrapperParser.ʾ((List) wrapper, (Exception) str);
                break;
        }
    }
}
