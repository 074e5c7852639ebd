package ad.config;

import app.functions.Producer;
import logging.Helper;

public final class LazyProvider implements Producer {
    public final AdHost target;

    public LazyProvider(final AdHost target) {
        this.target = target;
    }

    @Override // app.functions.Producer
    public final Object invoke() {
        AdHost adHost = this.target;
        return (Helper) adHost.resolve(Helper.class, new com.applovin.exoplayer2.e.b.u2bb_2(adHost));
    }
}
