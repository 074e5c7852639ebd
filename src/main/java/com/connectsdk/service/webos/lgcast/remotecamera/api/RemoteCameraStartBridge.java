/*
 * Adapter holding one target object that either forwards a broadcast intent, with target as a
 * start listener, to a static helper, or hands a native ad target and its q argument narrowed to
 * r6 to a static NativeAd helper.
 */
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;

import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.my.target.l;
import com.my.target.m;
import com.my.target.nativeads.NativeAd;
import com.my.target.q;
import com.my.target.r6;

public final class RemoteCameraStartBridge implements LocalBroadcastEx.BroadcastListener, l.b {
    public final Object target;

    public RemoteCameraStartBridge(Object target) {
        this.target = target;
    }

    @Override
    public void a(q extra, m extra2) {
        NativeAd.ʻ((NativeAd) target, (r6) extra, extra2);
    }

    @Override
    public void onReceive(Intent extra) {
        // This uses a different static helper from RemoteCameraFullscreenBridge.onReceive,
        // although both cast target to RemoteCameraStartListener, so the two bridges cannot be
        // swapped for each other.
        RemoteCameraApi.ʻ((RemoteCameraControl.RemoteCameraStartListener) target, extra);
    }
}
