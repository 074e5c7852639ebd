package config;

import com.criteo.publisher.advancednative.ImageLoaderHolder;

import ad.config.AdHost;

/**
 * Outlined factory: makes the native-ad image loader holder that the SDK container (AdHost) shares,
 * which the renderer helper wraps (ListenerAdapter.create).
 */
public final class RendererFactory implements AdHost.ServiceLocatorListener {
    public final Object provider;

    public RendererFactory(Object provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        return new ImageLoaderHolder();
    }
}
