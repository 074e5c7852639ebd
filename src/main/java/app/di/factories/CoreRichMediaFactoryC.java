/*
 * Two-way DI factory: get hands the DiConstructor to CoreModuleInterface when id is 0, otherwise
 * to RichMediaLightModuleInterface, and passes back what that call returns.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class CoreRichMediaFactoryC implements ClassFactory {
    public final int id;

    public CoreRichMediaFactoryC(int i) {
        this.id = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.id) {
            case 0:
                return CoreModuleInterface.ʼ(diConstructor);
            // Reached by every nonzero id, so 1 and -1 behave the same.
            default:
                return RichMediaLightModuleInterface.ʼʿ(diConstructor);
        }
    }
}
