/*
 * Smaato ClassFactory that picks its product by kind: 0 returns NativeModuleInterface.ʻ for the
 * given DiConstructor, and any other kind returns VideoModuleInterface.ʻʽʾ.
 */
package app.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleInterfaceFactory implements ClassFactory {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;

    public ModuleInterfaceFactory(int i) {
        this.kind = i;
    }

    @Override 
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return NativeModuleInterface.ʻ(diConstructor);
            default:
                return VideoModuleInterface.ʻʽʾ(diConstructor);
        }
    }
}
