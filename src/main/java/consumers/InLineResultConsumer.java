/*
 * Serves two callback interfaces with one pair of stored objects. accept() treats them as two
 * lists and passes them with the received ParseResult to InLineParser.ʾ; a() treats them as a b
 * and a Context and passes them with a String and an Exception to b.ʻʽ.
 */
package consumers;

import android.content.Context;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import net.nend.android.c.b;
import net.nend.android.w.g;

public final class InLineResultConsumer implements NonNullConsumer, g.b {

    public final Object first;
    public final Object second;

    /**
     * Which callback may be used depends on what was stored here; the other method's casts would
     * fail.
     */
    public InLineResultConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object value, Exception exception) {
        b.ʻʽ((b) this.first, (Context) this.second, (String) value, exception);
    }

    @Override
    public final void accept(Object value) {
        InLineParser.ʾ((List) this.first, (List) this.second, (ParseResult) value);
    }
}
