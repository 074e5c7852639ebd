/*
 * Forwards the injector's DiConstructor to a CoreModuleInterface provider when the selector is 0,
 * or to a DiPlayerLayer provider for every other value, and returns whatever that provider
 * produces as Object.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerThreeFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerThreeFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʽˈ(diConstructor);
            default:
                return DiPlayerLayer.ʽ(diConstructor);
        }
    }
}
