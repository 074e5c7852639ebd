/*
 * Resolves a dependency through one of three static providers, CoreModuleInterface,
 * RichMediaLightModuleInterface or DiMacros, chosen per instance by the constructor's integer; get
 * only forwards the DiConstructor and returns the provider's result.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreRichMediaMacrosTwoFactory implements ClassFactory {

    public final int selector;

    public CoreRichMediaMacrosTwoFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʼʽˈ(diConstructor);
            case 1:
                return RichMediaLightModuleInterface.ʻʼʽʾ(diConstructor);
            // Reached by every selector except 0 and 1, so out-of-range values never throw here.
            default:
                return DiMacros.ʻʽʿ(diConstructor);
        }
    }
}
