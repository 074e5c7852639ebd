package ad.config;

import app.billing.NameTables;
import app.cache.StatusTracker;
import app.user.config.ActionButton;

/** Tells one of VolumePumper's listeners that a stream's volume changed. */
public final class VolumeChangedEvent implements StatusTracker.Callback {
    public final ActionButton stream;

    public VolumeChangedEvent(ActionButton stream) {
        this.stream = stream;
    }

    @Override
    public void run(Object listener) {
        ((NameTables.Listener) listener).onVolumeChanged(this.stream);
    }
}
