/*
 * Supplies objects to the dependency-injection container in the same way as OmPluginFactory, but
 * it calls different static methods. A kind of 0 routes get through OMViewabilityPlugin, and any
 * other value routes it through DiPlayerLayer.
 */
package app.di.setup;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

/** Delegates to {@link OMViewabilityPlugin} or {@link DiPlayerLayer}, depending on {@code kind}. */
public final class PlayerLayerFactory implements ClassFactory {
    public final int kind;

    public PlayerLayerFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(final DiConstructor receiver) {
        return switch (this.kind) {
            case 0 -> OMViewabilityPlugin.ʻʽ(receiver);
            default -> DiPlayerLayer.ʻʽʿ(receiver);
        };
    }
}
