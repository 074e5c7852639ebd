/*
 * Three-way DI factory: the fixed id routes get's DiConstructor to CoreModuleInterface at 0, to
 * RichMediaLightModuleInterface at 1, and to DiMacros otherwise.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreRichMediaMacrosFactoryB implements ClassFactory {
    public final int id;

    public CoreRichMediaMacrosFactoryB(int i) {
        this.id = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.id) {
            case 0:
                return CoreModuleInterface.ʼʾʿ(diConstructor);
            case 1:
                return RichMediaLightModuleInterface.ʻʼʽ(diConstructor);
            // Ids outside 0 and 1, for example 2 or -1, all fall through to DiMacros.
            default:
                return DiMacros.ʼʿ(diConstructor);
        }
    }
}
