/*
 * Feeds values from accept into one list given at construction; the list is kept by reference, so
 * the caller sees each addition.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

// kind 0 collects beacons, any other kind collects parse errors.
public final class ErrorBeaconCollector implements Consumer {
    public final int kind;
    
    public final List list;

    public ErrorBeaconCollector(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object param) {
        // The cast runs before add, so an argument of the wrong type throws ClassCastException and
        // nothing is added.
        switch (kind) {
            case 0:
            list.add((com.smaato.sdk.video.vast.model.VastBeacon) param);
            break;
            default:
            list.add((com.smaato.sdk.video.vast.parser.ParseError) param);
            break;
        }
    }
}
