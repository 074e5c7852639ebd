/*
 * Base for a format-0 ad whose InitTracker controller reports its state. initialize logs, reports
 * "ads_init_ok" and posts event 2 to the controller. A state change to 1 calls the subclass's
 * onReady.
 */
package app.ads.core;

import androidx.annotation.NonNull;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.runtime.PlayerStates;

public abstract class RewardedAd2 extends AdBase implements PlayerStates.StateListener {

    public InitTracker controller;

    public RewardedAd2(@AdUnitConfig.AdNetwork int type, @NonNull String tag) {
        super(type, 0, tag);
        controller = new InitTracker(type);
        controller.addListener(this);
    }

    public final void initialize() {
        log("onInitialized");
        trackAdEvent(AdInfo2.forNoAd(type, 0, null), "init_ok");
        controller.postEvent(2);
    }

    public abstract void onReady();

    public final void setListener(PlayerStates.StateListener listener) {
        // Extra listeners join the same controller, so they receive the state changes this object
        // gets.
        controller.addListener(listener);
    }

    @Override
    public final void onStateChanged(int adNetwork, int state) {
        // Only state 1 triggers onReady, and other states are ignored here.
        if (state == 1) {
            onReady();
        }
    }

}
