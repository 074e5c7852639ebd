/*
 * Two-way DI factory: the constructor's id chooses the target, with 0 going to CoreModuleInterface
 * and all other values to DiPlayerLayer, and get returns that method's result.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerFactoryD implements ClassFactory {
    public final int id;

    public CorePlayerLayerFactoryD(int i) {
        this.id = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.id) {
            case 0:
                return CoreModuleInterface.ʼʽ(diConstructor);
            // Any nonzero id, such as 1 or -3, ends here.
            default:
                return DiPlayerLayer.ʼʽʾ(diConstructor);
        }
    }
}
