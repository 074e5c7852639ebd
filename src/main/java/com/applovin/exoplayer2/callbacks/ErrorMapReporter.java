/*
 * Holds an owner and a payload used in one of two ways. execute reads them as an ActionButton and
 * a map of dropped counts, while invoke forwards them to a.notifyAudioDisabled.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

import java.util.Map;
import java.util.Set;

import splayer.player.error.Runner;
import logging.DroppedEvent;
import transport.ActionButton;

public final class ErrorMapReporter implements p.a, Runner.Task2
{
    public final Object owner;
    public final Object payload;

    public ErrorMapReporter(final Object owner, final Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object execute() {
        final ActionButton button = (ActionButton)this.owner;
        final Map map = (Map)this.payload;
        // Dereferencing button makes a null owner throw before the map is read.
        button.getClass();
        // each entry maps a source name to the number of events dropped for it
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            // Unboxing throws NullPointerException for a null count and ClassCastException for a
            // non-Integer; for example, an entry "feed" -> 3 records 3 drops for "feed".
            button.metricsStore.recordDropped(((Integer)entry.getValue()).intValue(),
                    DroppedEvent.Reason.INVALID_PAYLOD, (String)entry.getKey());
        }
        return null;
    }

    @Override
    public final void invoke(final Object listener) {
        a.notifyAudioDisabled((b.a)this.owner, (e)this.payload, (b)listener);
    }
}
