/*
 * A ClassFactory whose kind, set in the constructor, decides which static method receives the
 * DiConstructor and supplies the object. Kind 0 goes to BannerModuleInterface and any other value
 * goes to DiMacros.
 */
package injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroFactory implements ClassFactory {

    public final int kind;

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return BannerModuleInterface.ʽ(diConstructor);
            default:
                return DiMacros.ʾ(diConstructor);
        }
    }
    public MacroFactory(int i) {
        kind = i;
    }
}
