/*
 * Chooses between a CoreModuleInterface provider and a DiPlayerLayer provider by the selector
 * fixed at construction; get forwards the DiConstructor and returns the provider's result as a
 * plain Object.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerFactory2 implements ClassFactory {

    public final int selector;

    public CorePlayerLayerFactory2(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʾˈ(diConstructor);
            default:
                return DiPlayerLayer.ʻ(diConstructor);
        }
    }
}
