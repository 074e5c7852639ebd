/*
 * Dispatches on kind to set ids. Kind 0 sets an Advertiser.Builder id, kind 1 forwards a list and
 * an exception to IconParser.ʻʽ, and any other kind sets a VastBeacon.Builder id.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.IconParser;

import java.util.List;

public final class IdConsumer implements Consumer<Object> {
    public final int kind;
    public final Object object;

    public IdConsumer( Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object str) {
        // Any kind other than 0 or 1, including negative values, falls to the VastBeacon.Builder
        // branch.
        switch (kind) {
            case 0:
                ((Advertiser.Builder) object).setId((String) str);
                break;
            case 1:
                IconParser.ʻʽ((List) object, (Exception) str);
                break;
            default:
                ((VastBeacon.Builder) object).setId((String) str);
                break;
        }
    }
}
