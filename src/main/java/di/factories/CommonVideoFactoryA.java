/*
 * ClassFactory that picks one of two static providers by the index given at construction, passing
 * each the DiConstructor.
 */
package di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class CommonVideoFactoryA implements ClassFactory {
    public final int index;

    public CommonVideoFactoryA(final int index) {
        this.index = index;
    }

    @Override
    public final Object get(final DiConstructor diConstructor) {
        // Only 0 reaches the MvvmCommonInterface provider; 1, 3 or -2 all take the
        // VideoModuleInterface default.
        switch (this.index) {
            case 0:
                return MvvmCommonInterface.ʾ(diConstructor);
            default:
                return VideoModuleInterface.ʾʿ(diConstructor);
        }
    }
}
