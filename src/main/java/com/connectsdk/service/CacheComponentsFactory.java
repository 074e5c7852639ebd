package com.connectsdk.service;

import ad.config.AdHost;
import app.metrics.CacheComponents;
import app.metrics.PushRegistry;
import csm.CsmStore;
import sdk.SdkConfig;
import time.Clock;

/**
 * Makes the container's one CacheComponents for AdHost.getOrCreate, from the parts the container
 * shares (each made once, on first use) and its executor.
 */
public final class CacheComponentsFactory implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public CacheComponentsFactory(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        AdHost host = this.adHost;
        return new CacheComponents(host.getOrCreate(PushRegistry.class, PushRegistry::new),
                host.getOrCreate(Clock.class, Clock::new), host.getOrCreate(SdkConfig.class, SdkConfig::new),
                host.getOrCreate(CsmStore.class, CsmStore::new), host.getExecutor());
    }
}
