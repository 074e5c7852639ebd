/*
 * Casts its untyped target by kind: kinds 0 to 2 need a List, which receives an Exception via
 * CompanionParser, a whole List, or one VastBeacon, and kinds 3 and above need a
 * VideoModuleInterface, passed with a DiRegistry to a VideoModuleInterface static method.
 */
package consumers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

// Dispatches on kind between list collection, companion parser errors and video module registration.
public final class VastDispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;
    
    public VastDispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        // Pairing a kind with the wrong target type throws ClassCastException at the cast, before
        // any call.
        switch (kind) {
            case 0:
            CompanionParser.ʽ((List) target, (Exception) param);
            break;
            case 1:
            ((List) target).addAll((List) param);
            break;
            case 2:
            ((List) target).add((VastBeacon) param);
            break;
            default:
            VideoModuleInterface.ʻʽʿ(
								(com.smaato.sdk.video.framework.VideoModuleInterface) this.target,
								(DiRegistry) param
						);
            break;
        }
    }
}
