/*
 * Smaato ClassFactory that picks its product by kind: 0 returns NativeModuleInterface.ʼʽ for the
 * given DiConstructor, and any other kind returns VideoModuleInterface.ʻʼˈ.
 */
package app.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleFactory implements ClassFactory {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;

    public ModuleFactory(int i) {
        this.kind = i;
    }

    @Override 
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return NativeModuleInterface.ʼʽ(diConstructor);
            default:
                return VideoModuleInterface.ʻʼˈ(diConstructor);
        }
    }
}
