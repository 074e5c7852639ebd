/*
 * Callback that StatusTracker runs for each listener, delivering one AdsManager status change as
 * an onChange call. State and event are fixed at construction, but network, placement and ad info
 * are read from the manager when run executes, so they reflect the manager at delivery time.
 */
package ads.manager;

import app.cache.StatusTracker;
import app.runtime.PlayerStates;
import ads.state.AdInfo2;

public final class EventTask implements StatusTracker.Callback {

    public final AdsManager listener;
    public final int state;
    public final int event;

    public EventTask(AdsManager listener, int state, int event) {
        this.listener = listener;
        this.state = state;
        this.event = event;
    }

    @Override
    public void run(Object l) {
        PlayerStates.PlayerCallback p = (PlayerStates.PlayerCallback) l;
        int adn = listener.currentAdn;
        String placementId = listener.placementId;
        AdInfo2 info = listener.currentAd;
        // Listeners get a placeholder for the same network and placement instead of null; the
        // source argument is always 2.
        if(info == null) info = AdInfo2.forNoAd(adn, 2, placementId);
        p.onChange(adn, 2, placementId, state, event, info);
    }
}
