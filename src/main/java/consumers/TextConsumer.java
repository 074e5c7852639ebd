/*
 * Sets one text value on a held builder. Kind 0 sets the alternative text of a Companion.Builder,
 * and any other kind sets the VAST ad tag URI of a Wrapper.Builder.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class TextConsumer implements Consumer<Object> {
    public final int kind;
    public final Object obj;

    public TextConsumer(Object object, int kind) {
        this.kind = kind;
        this.obj = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((Companion.Builder) obj).setAltText((String) o);
                break;
            default:
                ((Wrapper.Builder) obj).setVastAdTagUri((String) o);
                break;
        }
    }
}
