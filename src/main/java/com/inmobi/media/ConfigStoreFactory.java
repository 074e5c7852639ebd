/*
 * Supplies the container's ConfigStore through the ServiceLocatorListener hook, and every call to
 * create builds a new ConfigStore.
 */
package com.inmobi.media;

import ad.config.AdHost;
import core.ConfigStore;

/**
 * Makes the container's one ConfigStore for AdHost.getOrCreate.
 */
public final class ConfigStoreFactory implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public ConfigStoreFactory(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        return new ConfigStore();
    }
}
