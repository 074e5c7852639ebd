/*
 * Adapts four callbacks onto one owner/payload pair whose types depend on the method called.
 * onMapResult treats the pair as a PlateView and a name, clears its loading flag and posts
 * follow-up tasks to the main thread. accept collects VAST parse results into two lists, and d and
 * invoke forward the fields to j6.onDataLoaded and a.notifyAvailableCommandsChanged.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;
import com.my.target.j6;
import com.my.target.k;
import com.my.target.z0;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.HashMap;
import java.util.List;

import app.plate.PlateView;
import analytics.AnalyticsTask;
import app.util.LayoutUtils;
import app.lifecycle.CallbackTask;
import app.runtime.CallbackTypes;
import app.runtime.MainThread2;

public final class ParseResultConsumer implements p.a, CallbackTypes.MapListener, z0.a, NonNullConsumer
{
    public final Object owner;
    public final Object payload;

    public ParseResultConsumer(final Object owner, final Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onMapResult(final String s, final HashMap hashMap, final boolean success) {
        final PlateView analytics = (PlateView)this.owner;
        final String name = (String)this.payload;
        // The flag is cleared before branching, so both outcomes leave the view not loading; on
        // failure setLoading(false) is also called.
        analytics.loading = false;
        if (success) {
            MainThread2.post(new AnalyticsTask(0, analytics, hashMap));
        }
        else {
            LayoutUtils.reportFailure();
            analytics.setLoading(false);
        }
        // This runs on success and failure alike, and it is posted after the AnalyticsTask
        // whenever one is posted.
        MainThread2.post(new CallbackTask(1, analytics, name));
    }

    @Override
    public final void accept(final Object result) {
        VastTreeParser.collectParseResult((List)this.owner, (List)this.payload, (ParseResult)result);
    }

    @Override
    public final void d() {
        j6.onDataLoaded((j6)this.owner, (k)this.payload);
    }

    @Override
    public final void invoke(final Object listener) {
        a.notifyAvailableCommandsChanged((b.a)this.owner, (an.a)this.payload, (b)listener);
    }
}
