/*
 * Runs once per listener object it is handed. It casts that object to PlayerStates.PlayerCallback
 * and passes it the ad info fixed at construction, through onEnter.
 */
package com.connectsdk.service.webos.lgcast.common.utils;

import ads.state.AdInfo2;
import app.cache.StatusTracker;
import app.runtime.PlayerStates;

/**
 * Relays an ad entering to each PlayerCallback listener (AdsManager.onEnter).
 */
public final class u2bd_2 implements StatusTracker.Callback {
    public final AdInfo2 info;

    public u2bd_2(AdInfo2 info) {
        this.info = info;
    }

    @Override
    public final void run(Object obj) {
        ((PlayerStates.PlayerCallback) obj).onEnter(this.info);
    }
}
