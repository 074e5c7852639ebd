/*
 * One object serving three unrelated callback interfaces; each method reinterprets owner and
 * listener as the types it needs. As a listener-set event it only casts and dereferences its
 * target. As l.b it forwards the section and result to NativeBannerAdLoader.ʻ. As a
 * NonNullConsumer it passes the parse result to LinearParser.ʻʼʽ with a Linear.Builder and a list.
 */
package app.player.events;

import com.my.target.l;
import com.my.target.m;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.q;
import com.my.target.r6;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DelegatingCallback implements ListenerSet.Event, l.b, NonNullConsumer {
    public final Object owner;
    public final Object listener;

    public DelegatingCallback(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Only the cast and the dereference take effect, so a null target or one that is not an
     * AnalyticsListener throws, and a valid listener sees nothing.
     */
    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }

    @Override
    public final void a(q section, m result) {
        NativeBannerAdLoader.ʻ((NativeBannerAdLoader) owner, (l) listener, (r6) section, result);
    }

    @Override
    public final void accept(Object result) {
        LinearParser.ʻʼʽ((Linear.Builder) owner, (List) listener, (ParseResult) result);
    }
}
