/*
 * Dependency-injection ClassFactory whose caseIndex picks which static builder makes the object
 * for a given DiConstructor: 0 uses DiBrowserLayer, any other index uses UbCommonInterface; the
 * constructor is passed on unchanged.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.ub.UbCommonInterface;

public final class ServiceFactory implements ClassFactory {
    public final int caseIndex;

    public ServiceFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }


    @Override
    public final Object get(DiConstructor constructor) {
        switch (caseIndex){
            case 0:
                return DiBrowserLayer.ʻʼʽ( constructor); 
            default:
                return UbCommonInterface.ʻʽ( constructor);
        }
    }
}
