package app.attribution3;

import app.attribution2.AttributePumper;
import app.cache.StatusTracker;
import app.services.AdServices;
import attribution.InstallAttribution;
import json.JsonModel;

/**
 * Reads the attribution from the status tracker it registers with.
 */
public final class AttributionRetriever extends AttributionBase
        implements InstallAttribution.Listener
{
    public AttributionRetriever() {
        StatusTracker manager = AdServices.getInstance().tracker;

        // Replays the state the tracker held at registration; it is read under the holder's read
        // lock and handled after the unlock.
        if (manager.addListener(this)) {
            // Handle the state the tracker already had before registering
            int state = manager.getState().current();
            manager.getState().unlock();

            onChanged(state);
        }
    }

    @Override
    public final void scheduleRetry() {
        // Puts the tracker into state 1, then reports the failure with an empty reason.
        AdServices.getInstance().tracker.getState().dispatch(1);

        if (callback != null) {
            AttributePumper pumper = (AttributePumper) callback;
            pumper.failureReason = "";
            pumper.postEvent(3);
        }
    }

    @Override
    public final void onChanged(int state) {
        // Only state 2 delivers data; every other state is ignored.
        if (state == 2) {
            JsonModel model = AdServices.getInstance().tracker.snapshot();

            if (callback != null) {
                String details = model.toJsonString();
                AttributePumper pumper = (AttributePumper) callback;
                pumper.attributionData = details;
                pumper.postEvent(6);
                pumper.reportAttribution();
            }
        }
    }

    @Override
    public final void requestAttribution() {
        // Attribution arrives through onChanged
    }
}
