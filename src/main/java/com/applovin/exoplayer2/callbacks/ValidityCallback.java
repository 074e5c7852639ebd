/*
 * Used either as an event forwarder, where invoke passes owner and payload to
 * a.notifyVideoEnabled, or as a result filter. As a filter, owner is a PlayState and payload an
 * optional downstream ResultListener, and onResult stores accepted items in the play state's data
 * and relays them.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

import data.VideoInfo;
import play.PlayState;
import app.runtime.CallbackTypes;

public final class ValidityCallback implements p.a, CallbackTypes.ResultListener
{
    public final Object owner;
    public final Object payload;

    public ValidityCallback(final Object owner, final Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void invoke(final Object listener) {
        a.notifyVideoEnabled((b.a)this.owner, (e)this.payload, (b)listener);
    }

    @Override
    public final void onResult(final boolean success, final VideoInfo item, final String s) {
        final PlayState itemLoader = (PlayState)this.owner;
        final CallbackTypes.ResultListener obj = (CallbackTypes.ResultListener)this.payload;
        // a successful result only counts when it matches the expected version, if one is set
        if (!success || itemLoader.data.expectedVersion <= 0L || item.getVersion() == itemLoader.data.expectedVersion) {
            // If the expected version is 5 and a successful item has version 4, it is dropped and
            // nothing is stored or relayed; any failure is stored and relayed even when item is
            // null.
            itemLoader.data.packageInfo = item;
            if (obj != null) {
                obj.onResult(success, item, s);
            }
        }
    }
}
