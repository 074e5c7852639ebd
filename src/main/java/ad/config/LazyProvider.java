/*
 * Lazily supplies the host's Helper, resolving it through getOrCreate on each invoke with a
 * factory built from the same host.
 */
package ad.config;

import kotlin.jvm.functions.Function0;
import logging.Helper;

public final class LazyProvider implements Function0 {
    public final AdHost target;

    public LazyProvider(final AdHost target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdHost adHost = this.target;
        return adHost.getOrCreate(Helper.class, new com.applovin.exoplayer2.e.b.u2bb_2(adHost));
    }
}
