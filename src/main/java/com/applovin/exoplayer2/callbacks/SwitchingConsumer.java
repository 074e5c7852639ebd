/*
 * Selects behaviour by a type tag set at construction. With type 0, invoke forwards first and
 * second to a.notifyAudioEnabled; with any other type, it reports second as a VideoSize to a
 * Player.Listener. accept ignores the tag and always applies an ad parse result to first as an
 * Ad.Builder, using the list in second.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class SwitchingConsumer implements p.a, ListenerSet.Event, NonNullConsumer
{
    /**
     * For example, type 0 requires second to be the e argument, while type 1 requires a VideoSize,
     * or invoke throws ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchingConsumer(final int type, final Object first, final Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (this.type) {
            case 0: {
                a.notifyAudioEnabled((b.a)this.first, (e)this.second, (b)listener);
                return;
            }
            default: {
                final VideoSize videoSize = (VideoSize)this.second;
                ((Player.Listener) listener).onVideoSizeChanged(videoSize);
                int width = videoSize.width;
                return;
            }
        }
    }

    @Override
    public final void accept(final Object result) {
        AdParser.applyParseResult((Ad.Builder)this.first, (List)this.second, (ParseResult)result);
    }
}
