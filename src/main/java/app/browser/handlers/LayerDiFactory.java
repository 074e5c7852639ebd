/*
 * Builds a dependency for the DI container: get returns DiBrowserLayer's result when type is 0 and
 * UbCommonInterface's result for every other value, both taking the supplied DiConstructor.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.ub.UbCommonInterface;

public final class LayerDiFactory implements ClassFactory {
    public final int type;

    public LayerDiFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return DiBrowserLayer.ʻʼ(diConstructor);
            default:
                return UbCommonInterface.ʼʽ(diConstructor);
        }
    }
}
