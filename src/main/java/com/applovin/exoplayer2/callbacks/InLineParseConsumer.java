/*
 * A two-field adapter. accept passes its two lists and the incoming ParseResult to
 * InLineParser.collectParseResult, while invoke passes the same fields, cast to b.a and m, with
 * the listener to a.notifyMediaLoadData.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class InLineParseConsumer implements p.a, NonNullConsumer
{
    public final Object owner;
    public final Object payload;

    public InLineParseConsumer(final Object owner, final Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(final Object result) {
        InLineParser.collectParseResult((List)this.owner, (List)this.payload, (ParseResult)result);
    }

    @Override
    public final void invoke(final Object listener) {
        a.notifyMediaLoadData((b.a)this.owner, (m)this.payload, (b)listener);
    }
}
