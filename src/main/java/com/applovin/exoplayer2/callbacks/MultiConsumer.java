/*
 * Serves three interfaces from one class using a kind tag and two untyped fields. invoke runs
 * a.notifyVideoDisabled only for kind 0. accept uses kind 1 for InLine builders and any other kind
 * for VideoClicks builders. apply ignores kind and combines first and second as checked functions
 * through CheckedFunctionUtils.applyBoth, so the kind chosen at construction fixes how first and
 * second must be typed.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MultiConsumer implements p.a, ListenerSet.Event, CheckedFunction, NonNullConsumer
{
    /**
     * For example, kind 1 makes accept fill an InLine.Builder, while kind 0 sends accept to the
     * VideoClicks branch, so first must then be a VideoClicks.Builder.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiConsumer(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(final Object listener) {
        switch (this.kind) {
            case 0: {
                a.notifyVideoDisabled((b.a)this.first, (e)this.second, (b)listener);
                return;
            }
            default: {
                ((Player.Listener) listener).getClass();
                return;
            }
        }
    }

    @Override
    public void accept(final Object result) {
        switch (this.kind) {
            case 1: {
                InLineParser.applyParseResult((InLine.Builder)this.first, (List)this.second, (ParseResult)result);
                return;
            }
            default: {
                VideoClicksParser.applyParseResult((VideoClicks.Builder)this.first, (List)this.second, (ParseResult)result);
                return;
            }
        }
    }

    @Override
    public Object apply(final Object input) {
        return CheckedFunctionUtils.applyBoth((CheckedFunction)this.first, (CheckedFunction)this.second, input);
    }
}
