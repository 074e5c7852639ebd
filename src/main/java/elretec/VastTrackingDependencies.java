/*
 * Groups the link handler and the VAST event and beacon tracker creators, rejecting any null
 * argument at construction through Objects.requireNonNull. initialized is set only after all three
 * checks pass, so every constructed instance reports true.
 */
package elretec;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

public final class VastTrackingDependencies {
    @NonNull
    public final LinkHandler linkHandler;
    @NonNull
    public final VastEventTrackerCreator eventTrackerCreator;
    @NonNull
    public final VastBeaconTrackerCreator beaconTrackerCreator;
    public final boolean initialized;

    public VastTrackingDependencies(@NonNull LinkHandler linkHandler, @NonNull VastEventTrackerCreator vastEventTrackerCreator, @NonNull VastBeaconTrackerCreator vastBeaconTrackerCreator) {
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.eventTrackerCreator = Objects.requireNonNull(vastEventTrackerCreator);
        this.beaconTrackerCreator = Objects.requireNonNull(vastBeaconTrackerCreator);
        this.initialized = true;
    }

}
