/*
 * Two-way factory: selector 0 resolves through CoreModuleInterface and every other value through
 * DiMacros, in both cases by passing the DiConstructor to a static method and returning its result
 * unchanged.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreMacrosFactory2 implements ClassFactory {

    public final int selector;

    public CoreMacrosFactory2(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʾˈ(diConstructor);
            default:
                return DiMacros.ʼ(diConstructor);
        }
    }
}
