package com.applovin.exoplayer2.e.b;

import ad.config.AdHost;
import logging.Helper;

/** Outlined factory: makes the console log handler that the SDK container (AdHost) shares. */
public final class u2bb_2 implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public u2bb_2(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new Helper();
    }
}
