/*
 * Wraps two stored objects for three callbacks: a start-result broadcast, a receiver callback and
 * a memoized constructor lookup. Each method casts the fields to its own types and delegates, so
 * the objects given must fit the callback actually used.
 */
package com.connectsdk.service.webos.lgcast.screenmirroring.api;

import android.content.Intent;

import com.connectsdk.service.capability.ScreenMirroringControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import app.player.events.MirroringResultHolder;

import registry.ReceiverRegistry;

public final class u2bc_2 implements LocalBroadcastEx.BroadcastListener, ReceiverRegistry.ReceiverCallback, MemoizeFunc {
    public final Object ʻʼʽ;
    public final Object ʾ;

    @Override
    public final void invoke(Object obj) {
        ((MirroringResultHolder) obj).getClass();
    }

    @Override
    public final void onReceive(Intent intent) {
        ScreenMirroringApi.ʻʼ((ScreenMirroringApi) this.ʻʼʽ, (ScreenMirroringControl.ScreenMirroringStartListener) this.ʾ, intent);
    }

    @Override
    public final Object process() {
        // Hands the constructor array and argument list to the static helper, returning its result
        // unchanged.
        return JavaObject.ʻ((Constructor[]) this.ʻʼʽ, (ArrayList) this.ʾ);
    }

    public u2bc_2(Object obj, Object obj2) {
        this.ʻʼʽ = obj;
        this.ʾ = obj2;
    }
}
