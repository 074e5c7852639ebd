/*
 * Appends values received through accept to a list supplied at construction; the list is stored by
 * reference, so the caller that owns it sees every addition.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

// kind 0 appends a whole list, any other kind appends a single beacon.
public final class BeaconCollector implements Consumer {
    public final int kind;
    public final List beacons;
    
    public BeaconCollector(List beacons, int kind) {
        this.kind = kind;
        this.beacons = beacons;
    }

    @Override
    public final void accept(Object param) {
        // The cast runs before the list is touched, so an argument of the wrong type for the kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
            beacons.addAll((List) param);
            break;
            default:
            beacons.add((VastBeacon) param);
            break;
        }
    }
}
