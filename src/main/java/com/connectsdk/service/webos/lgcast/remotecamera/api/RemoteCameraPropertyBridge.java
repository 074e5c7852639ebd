/*
 * Adapter holding one target object. As a broadcast listener it forwards intents to a
 * property-change helper, using target as the listener. As a status callback it treats target as
 * ad info and passes it to the supplied callback's onExit.
 */
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;

import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;

import ads.state.AdInfo2;
import app.cache.StatusTracker;
import app.runtime.PlayerStates;

public final class RemoteCameraPropertyBridge implements LocalBroadcastEx.BroadcastListener, StatusTracker.Callback {
    public final Object target;

    public RemoteCameraPropertyBridge(Object target) {
        this.target = target;
    }

    @Override
    public void run(Object extra) {
        // Here the argument is the receiver: the callback's onExit is handed the stored ad info.
        AdInfo2 adInfo = (AdInfo2) target;
        ((PlayerStates.PlayerCallback) extra).onExit(adInfo);
    }

    @Override
    public void onReceive(Intent extra) {
        RemoteCameraApi.ʻʼ((RemoteCameraControl.RemoteCameraPropertyChangeListener) target, extra);
    }
}
