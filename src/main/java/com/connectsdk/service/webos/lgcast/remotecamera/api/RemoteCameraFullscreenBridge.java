/*
 * Adapter that holds one target object and implements four callback interfaces. Each method casts
 * target to its own expected type and forwards to a static helper or to a method on that object.
 * Calling a method whose cast does not match the target's actual type throws ClassCastException.
 */
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;

import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.renlarix.videoplayer.controller.ExternalFullscreenControlBridge;
import com.my.target.l;
import com.my.target.m;
import com.my.target.nativeads.NativeAd;
import com.my.target.q;
import com.my.target.r6;

import app.cache.StatusTracker;
import callbacks.FullscreenCallback;
import view.touch.TouchGesture;
import app.pumper.TouchPumper;

public final class RemoteCameraFullscreenBridge implements LocalBroadcastEx.BroadcastListener, l.b, StatusTracker.Callback, ExternalFullscreenControlBridge {
    public final Object target;

    public RemoteCameraFullscreenBridge(Object target) {
        this.target = target;
    }

    @Override
    public void a(q extra, m extra2) {
        // The first argument is narrowed from q to r6, so callers must pass an r6 instance or the
        // cast throws.
        NativeAd.ʻ((NativeAd) target, (r6) extra, extra2);
    }
    
    @Override
    public void run(Object extra) {
        // The roles are reversed here: target supplies the data and the argument is the receiver.
        // The listener gets the pumper's touchAction as it stands at the time of the call.
        TouchPumper touchPumper = (TouchPumper) target;
        ((TouchGesture.GestureListener) extra).onGesture(touchPumper.touchAction);
    }

    @Override
    public void onReceive(Intent extra) {
        RemoteCameraApi.ʼʽ((RemoteCameraControl.RemoteCameraStartListener) target, extra);
    }

    @Override
    public void onFullscreenChangeStarted(boolean isFullscreen, FullscreenCallback viewSize) {
        // The fullscreen flag and the callback are passed unchanged to a static renderer helper.
        VastAdRenderer.ʽ((VastAdRenderer) target, isFullscreen, viewSize);
    }
}
