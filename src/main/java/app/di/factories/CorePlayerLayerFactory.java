/*
 * Two-way DI factory: get forwards the DiConstructor to CoreModuleInterface for id 0 and to
 * DiPlayerLayer for anything else, returning that result as is.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CorePlayerLayerFactory implements ClassFactory {
    public final int id;

    public CorePlayerLayerFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.id) {
            case 0:
                return CoreModuleInterface.ʿ(diConstructor);
            // Any nonzero id, such as 1 or -3, ends here.
            default:
                return DiPlayerLayer.ʾ(diConstructor);
        }
    }
}
