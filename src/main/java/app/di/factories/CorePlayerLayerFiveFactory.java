/*
 * Serves one injector lookup from either CoreModuleInterface, when the stored selector is 0, or
 * DiPlayerLayer for every other value; the DiConstructor is passed through untouched and the
 * result returned as is.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerFiveFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerFiveFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʽ(diConstructor);
            default:
                return DiPlayerLayer.ʼʾ(diConstructor);
        }
    }
}
