/*
 * Adapts three stored arguments to two callbacks, each of which casts the fields in constructor
 * order and forwards them to a static helper. Only the callback whose casts match the stored
 * objects can run without ClassCastException.
 */
package com.connectsdk.service.webos.lgcast.screenmirroring.api;

import android.content.Context;
import android.content.Intent;

import com.connectsdk.service.capability.ScreenMirroringControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;

public final class u2bb_2 implements LocalBroadcastEx.BroadcastListener, MemoizeFunc {
    public final Object ʻʼʽ;
    public final Object ʾ;
    public final Object ʻʾ;

    @Override
    public final void onReceive(Intent intent) {
        // Passes the received intent on together with the stored api, stop listener and context.
        ScreenMirroringApi.ʽ((ScreenMirroringApi) ʻʼʽ, (ScreenMirroringControl.ScreenMirroringStopListener) ʾ, (Context) ʻʾ, intent);
    }

    @Override
    public final Object process() {
        return JavaObject.ʼ((JavaObject) ʻʼʽ, (Class) ʾ, (String) ʻʾ);
    }

    public u2bb_2(Object obj, Object obj2, Object obj3) {
        this.ʻʼʽ = obj;
        this.ʾ = obj2;
        this.ʻʾ = obj3;
    }
}
