/*
 * Resolves one injector dependency from either CoreModuleInterface or
 * RichMediaLightModuleInterface, picked by the selector given at construction; get passes the
 * DiConstructor on and returns the result unchanged.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class CoreRichMediaLightFactory implements ClassFactory {

    public final int selector;

    public CoreRichMediaLightFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                // Only the exact value 0 reaches this branch; every other selector, negatives
                // included, falls to the rich-media provider below.
                return CoreModuleInterface.ʼʿ(diConstructor);
            default:
                return RichMediaLightModuleInterface.ʼʽʾ(diConstructor);
        }
    }
}
