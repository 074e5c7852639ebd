/*
 * Resolves one dependency for the injector: selector 0 returns what a CoreModuleInterface static
 * method builds from the DiConstructor, and any other value, negatives included, returns what a
 * DiPlayerLayer static method builds.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerEightFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerEightFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʼʾ(diConstructor);
            default:
                return DiPlayerLayer.ʻʼʽʾ(diConstructor);
        }
    }
}
