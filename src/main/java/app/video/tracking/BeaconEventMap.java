/*
 * Holds a copy of a map from beacon event to URL collections, plus a per-instance event set taken
 * from u2bbu2bf_2.ʻ().
 */
package app.video.tracking;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.callbacks.u2bbu2bf_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BeaconEventMap {

    @NonNull
    public final HashMap urlsByEvent;

    @NonNull
    public final Set<VastBeaconEvent> events = u2bbu2bf_2.ʻ();

    public BeaconEventMap(@NonNull Map<VastBeaconEvent, Collection<String>> map) {
        // This is a shallow copy: later changes to the caller's map do not reach this one, but the
        // URL collections themselves are shared.
        this.urlsByEvent = new HashMap(Objects.requireNonNull(map));
    }
}
