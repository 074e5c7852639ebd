package app.referrer;

import app.status.NamedStatusCollector;
import attribution.InstallAttribution;

public final class ReferrerSource extends NamedStatusCollector {

    @Override
    public final String stateName(int state) {
        return InstallAttribution.PhaseNames.phaseNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return InstallAttribution.StatusNames.statusNames.get(event);
    }

    /**
     * Every event is reported; none is filtered out.
     */
    @Override
    public final boolean isEnabled(int event) {
        return true;
    }

    @Override
    public final String getName() {
        // Name under which this collector's states and events are reported.
        return "referrer";
    }
}
