/*
 * Bundles two stored objects behind four callback interfaces, each of which casts them and
 * delegates to a static method or a type check. The constructor's first argument goes to ʻʼʽ and
 * its second to ʾ, so each call site must pass them in the order the chosen callback casts them.
 */
package com.connectsdk.service.webos.lgcast.screenmirroring.api;

import android.content.Intent;

import com.connectsdk.service.capability.ScreenMirroringControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.fullscreen.BaseContentController;

import java.lang.reflect.Method;

import app.player.events.MirroringResultHolder;

import registry.ReceiverRegistry;

public final class u2bbu2bc_2 implements LocalBroadcastEx.BroadcastListener, ReceiverRegistry.ReceiverCallback, MemoizeFunc, AdController.FullscreenAdBridge {
    public final Object ʾ;
    public final Object ʻʼʽ;

    @Override
    public final void invoke(Object obj) {
        ((MirroringResultHolder) obj).getClass();
    }

    @Override
    public final void onAdClosed() {
        BaseContentController.ʻ((BaseContentController) this.ʻʼʽ, (BaseContentController.ContentListener) this.ʾ);
    }

    @Override
    public final void onReceive(Intent intent) {
        ScreenMirroringApi.ʼ((ScreenMirroringApi) this.ʻʼʽ, (ScreenMirroringControl.ScreenMirroringErrorListener) this.ʾ, intent);
    }

    @Override
    public final Object process() {
        return JavaObject.ʽ((Method[]) this.ʻʼʽ, (String) this.ʾ);
    }

    public u2bbu2bc_2(Object obj, Object obj2) {
        this.ʻʼʽ = obj;
        this.ʾ = obj2;
    }
}
