/*
 * One class serves two unrelated callback roles, so both stored values are typed Object. As an
 * l.b, a(q, m) passes them as o2 and h3 with the data cast to s2. As a NonNullConsumer, accept
 * passes them as a Linear.Builder and a List with the ParseResult.
 */
package app.loader;

import com.my.target.h3;
import com.my.target.l;
import com.my.target.m;
import com.my.target.o2;
import com.my.target.q;
import com.my.target.s2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class ParseConsumer implements l.b, NonNullConsumer {

    public final Object engine;

    public final Object settings;

    /**
     * The constructor does not check the types. Only the method matching the stored objects can be
     * called, and the other one fails with ClassCastException.
     */
    public ParseConsumer(Object engine, Object settings) {
        this.engine = engine;
        this.settings = settings;
    }

    @Override
    public final void a(q data, m state) {
        o2.ʻ((o2) this.engine, (h3) this.settings, (s2) data, state);
    }

    @Override
    public final void accept(Object o) {
        LinearParser.ʻ((Linear.Builder) this.engine, (List) this.settings, (ParseResult) o);
    }
}
