/*
 * Delivers one FullPumper status change to a listener: run casts the listener to PlayerCallback
 * and passes it the pumper's network, ad type, label and ad info, together with the from and to
 * states.
 */
package app.ads.pumper;

import app.cache.StatusTracker;
import app.runtime.PlayerStates;

public final class ImpressionRunnable implements StatusTracker.Callback {
    public final FullPumper pumper;
    public final int statusFrom;
    public final int statusTo;

    public ImpressionRunnable(FullPumper pumper, int statusFrom, int statusTo) {
        this.pumper = pumper;
        this.statusFrom = statusFrom;
        this.statusTo = statusTo;
    }

    @Override
    public final void run(Object listener) {
        ((PlayerStates.PlayerCallback) listener).onChange(this.pumper.statusType, this.pumper.reasonType, this.pumper.label, this.statusFrom, this.statusTo, this.pumper.adsInfo);
    }
}
