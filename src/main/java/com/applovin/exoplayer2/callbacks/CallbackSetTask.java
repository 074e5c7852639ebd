/*
 * Adapts several callback interfaces onto static helpers. run finishes a pump finisher,
 * onErrorCode routes error codes, and invoke forwards a listener and flags to a.notifyEvents. The
 * class has no fields, so one instance can serve any of these roles.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.facebook.appevents.ClientInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.payment.ui.ProductView;
import app.util.LayoutUtils;
import app.runtime.CodeListener;
import app.runtime.MainThread2;
import app.runtime.PumpCodes;
import app.cache.StatusTracker;

public final class CallbackSetTask implements p.b, CodeListener, StatusTracker.Callback {
    public CallbackSetTask() {
    }

    public CallbackSetTask(final int value, final int extra) {
    }

    /**
     * Each call returns a new HashSet wrapped by Collections.synchronizedSet, so single calls lock
     * on the wrapper; iterating over the set still needs a synchronized block on the returned set.
     */
    public static Set createSynchronizedSet() {
        return Collections.synchronizedSet(new HashSet<Object>());
    }

    @Override
    public void run(final Object finisher) {
        ((PumpCodes.Finisher) finisher).finish();
    }

    @Override
    public void onErrorCode(int code) {
        int defaultFlag = ProductView.DEFAULT_FLAG;
        // There are three outcomes. Code 203 is neither reported nor scheduled, code 0 posts
        // ClientInfo(1) after 500 ms, and every other code reports a failure; for example, 404
        // reports and 0 schedules.
        if (code != 0 && code != 203) {
            LayoutUtils.reportFailure();
        } else if (code == 0) {
            MainThread2.postDelayed(500L, new ClientInfo(1));
        }
    }

    @Override
    public void invoke(final Object listener, final m flags) {
        a.notifyEvents((b) listener, flags);
    }
}
