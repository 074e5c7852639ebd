/*
 * Kind 0 adds the received ParseError to the held list. Every other kind sets the received String
 * as the id registry on the held UniversalAdId.Builder.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class RegistryConsumer implements Consumer<Object> {
    public final int kind;
    public final Object obj;

    public RegistryConsumer(Object object, int kind) {
        this.kind = kind;
        this.obj = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) obj).add((ParseError)o);
                break;
            default:
                ((UniversalAdId.Builder) obj).setIdRegistry((String)o);
                break;
        }
    }
}
