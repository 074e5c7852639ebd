/*
 * Produces an object for the DI container by delegating get to DiBrowserLayer for type 0 or to
 * UbCommonInterface otherwise, so a negative or larger type still lands in the second branch.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.ub.UbCommonInterface;

public final class BrowserLayerFactory implements ClassFactory {
    public final int type;

    public BrowserLayerFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return DiBrowserLayer.ʼʽ(diConstructor);
            default:
                return UbCommonInterface.ʼ(diConstructor);
        }
    }
}
