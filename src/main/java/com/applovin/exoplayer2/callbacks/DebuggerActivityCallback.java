/*
 * Bundles three untyped references and reinterprets them per callback. invoke casts them to b.a, v
 * and h and passes them with the listener to a.notifyInputFormatChanged. onActivityCreated casts
 * them to debugger types and hands them, with the created activity, to c.initKeywordsActivity.
 */
package com.applovin.exoplayer2.callbacks;

import android.app.Activity;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v;
import com.applovin.impl.mediation.debugger.ui.a.c;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class DebuggerActivityCallback implements p.a, com.applovin.impl.sdk.utils.b.a
{
    public final Object adapterListener;
    public final Object uiItem;
    public final Object sdk;

    public DebuggerActivityCallback(final Object adapterListener, final Object uiItem, final Object sdk) {
        this.adapterListener = adapterListener;
        this.uiItem = uiItem;
        this.sdk = sdk;
    }

    @Override
    public final void invoke(final Object listener) {
        a.notifyInputFormatChanged((b.a)this.adapterListener, (v)this.uiItem, (h)this.sdk, (b)listener);
    }

    @Override
    public final void onActivityCreated(final Activity activity) {
        // The activity is cast to MaxDebuggerWaterfallKeywordsActivity, so any other activity
        // class throws ClassCastException here.
        c.initKeywordsActivity((com.applovin.impl.mediation.debugger.b.a.a)this.adapterListener, (com.applovin.impl.mediation.debugger.ui.d.a)this.uiItem, (o)this.sdk, (MaxDebuggerWaterfallKeywordsActivity)activity);
    }
}
