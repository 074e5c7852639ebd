/*
 * Runnable that selects one of three deferred actions by kind. Kind 0 passes a streaming object
 * and a latch to a static RTPStreaming helper. Kind 1 processes a copy of a registration's
 * purchase list along with a runnable. Any other kind passes an object and an Android Context to a
 * static helper.
 */
package com.connectsdk.service.webos.lgcast.common.streaming;

import android.content.Context;

import com.my.target.m2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import purchase.PushRegistration;

public final class RtpTaskRunnable implements Runnable {
    public final int kind;     // selects which action run() performs
    public final Object first;
    public final Object second;

    public RtpTaskRunnable(int kind, Object param1, Object param2) {
        this.kind = kind;
        first = param1;
        second = param2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                RTPStreaming.ʻ((RTPStreaming)first,(CountDownLatch) second);
                break;
            case 1:
                PushRegistration dialogHelper = (PushRegistration)first;
                Runnable runnable = (Runnable)second;
                PushRegistration.Companion state = PushRegistration.Companion;
                // A new ArrayList is passed, so changes to the purchases field during processing
                // do not alter the list being processed.
                dialogHelper.processPurchases(new ArrayList<>(dialogHelper.purchases), runnable);
                break;
            default:
                m2.ʻ((m2)first,(Context) second);
                break;
        }
    }
}
