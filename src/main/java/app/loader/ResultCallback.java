/*
 * Adapter holding a single Object. As u0.a it treats that object as a v0 and calls a(). As a
 * Predicate it treats it as a String key for VersionBasedDnsResourceCache.ʻ.
 */
package app.loader;

import com.my.target.u0;
import com.my.target.v0;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.Map;

public final class ResultCallback implements u0.a, Predicate {

    public final Object listener;

    public ResultCallback(Object listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        ((v0) this.listener).a();
    }

    @Override
    public final boolean test(Object o) {
        // The result is whatever the static check returns for this string and the tested map. A
        // non-Map argument throws ClassCastException.
        return VersionBasedDnsResourceCache.ʻ((String) this.listener, (Map) o);
    }
}
