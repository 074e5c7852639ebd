/*
 * Routes each accepted value by a kind fixed at construction. Kind 0 sets an Advertiser.Builder
 * name, kind 1 hands a list and an exception to IconParser.ʻ, and every other kind sets a
 * VastBeacon.Builder URI.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.IconParser;

import java.util.List;

public final class AdvertiserConsumer implements Consumer<Object> {
    public final Object object;
    public final int kind;

    public AdvertiserConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object str) {
        // The held object and the argument must match the chosen kind; for example, kind 0 with a
        // VastBeacon.Builder throws ClassCastException.
        switch (kind) {
            case 0:
                ((Advertiser.Builder) object).setName((String) str);
                break;
            case 1:
                IconParser.ʻ((List) object, (Exception) str);
                break;
            default:
                ((VastBeacon.Builder) object).setUri((String) str);
                break;
        }
    }
}
