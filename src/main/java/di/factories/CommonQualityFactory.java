/*
 * Dependency-injection ClassFactory whose index, fixed at construction, picks which of three
 * static provider methods builds the object from the DiConstructor.
 */
package di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class CommonQualityFactory implements ClassFactory {
    public final int index;

    public CommonQualityFactory(final int index) {
        this.index = index;
    }

    @Override
    public final Object get(final DiConstructor diConstructor) {
        // Only 0 and 1 have their own cases; any other value falls to the default, so an index of
        // 2, 5 or -1 all return the VideoModuleInterface provider's result.
        switch (this.index) {
            case 0:
                return MvvmCommonInterface.ʻʼʽ(diConstructor);
            case 1:
                return DiAdQualityViolationReporterLayer.ʽ(diConstructor);
            default:
                return VideoModuleInterface.ʼʽ(diConstructor);
        }
    }
}
