/*
 * Delegates each get call to one static provider chosen by the constructor's integer: 0 maps to
 * CoreModuleInterface, anything else to DiPlayerLayer, with the DiConstructor passed on and the
 * result returned unchanged.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerSixFactory implements ClassFactory {

    public final int selector;

    public CorePlayerLayerSixFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʼʿ(diConstructor);
            default:
                return DiPlayerLayer.ʼ(diConstructor);
        }
    }
}
