/*
 * Three-way injector factory over core, rich-media and macros providers, chosen by the selector
 * fixed in the constructor; get forwards the DiConstructor to the chosen static method and returns
 * its result as Object.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreRichMediaMacrosFactory2 implements ClassFactory {

    public final int selector;

    public CoreRichMediaMacrosFactory2(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻ(diConstructor);
            case 1:
                return RichMediaLightModuleInterface.ʼʽ(diConstructor);
            // Selectors 2 and above, and any negative value, resolve through DiMacros.
            default:
                return DiMacros.ʻʿ(diConstructor);
        }
    }
}
