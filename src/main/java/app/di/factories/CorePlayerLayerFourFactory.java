/*
 * Two-branch injector factory: get sends the DiConstructor to a CoreModuleInterface static method
 * when the selector is 0, otherwise to a DiPlayerLayer static method, and returns that call's
 * result.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerFourFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerFourFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʿ(diConstructor);
            default:
                return DiPlayerLayer.ʻʿ(diConstructor);
        }
    }
}
