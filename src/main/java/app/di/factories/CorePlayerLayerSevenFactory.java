/*
 * Resolves a dependency through CoreModuleInterface for selector 0 and through DiPlayerLayer for
 * any other selector; because the selector is final, each instance answers every get call through
 * one fixed provider.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerSevenFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerSevenFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʽʾʿ(diConstructor);
            default:
                return DiPlayerLayer.ʿ(diConstructor);
        }
    }
}
