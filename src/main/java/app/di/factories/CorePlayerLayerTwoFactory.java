/*
 * Chooses one of two static providers per instance: selector 0 resolves through
 * CoreModuleInterface, any other value through DiPlayerLayer; get does no work of its own beyond
 * passing the DiConstructor along.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerTwoFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerTwoFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʽʾ(diConstructor);
            default:
                return DiPlayerLayer.ʽʿ(diConstructor);
        }
    }
}
