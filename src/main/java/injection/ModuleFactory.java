/*
 * A ClassFactory whose kind, set in the constructor, picks who builds the object from the
 * DiConstructor. Kind 0 calls BannerModuleInterface and every other value calls
 * VideoModuleInterface.
 */
package injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleFactory implements ClassFactory {

    public final int kind;

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return BannerModuleInterface.ʼʽ(diConstructor);
            default:
                return VideoModuleInterface.ʻʽˈ(diConstructor);
        }
    }
    public ModuleFactory(int i) {
        kind = i;
    }
}
