/*
 * Two-way injector factory: selector 0 sends the DiConstructor to a CoreModuleInterface static
 * method, and every other value to a RichMediaLightModuleInterface static method, whose result get
 * returns directly.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class CoreRichMediaLightTwoFactory implements ClassFactory {

    /**
     * Final, so the provider an instance resolves through never changes after construction.
     */
    public final int selector;

    public CoreRichMediaLightTwoFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʼʽ(diConstructor);
            default:
                return RichMediaLightModuleInterface.ʽ(diConstructor);
        }
    }
}
