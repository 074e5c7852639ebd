/*
 * DI class factory that builds its object from the given DiConstructor according to type. Type 0
 * delegates to a DiWebViewLayer static method, and every other value delegates to a
 * VideoModuleInterface static method.
 */
package app.factory2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ServiceFactory implements ClassFactory {
    public final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get(DiConstructor constructor) {
        switch (type) {
            case 0:
                return DiWebViewLayer.ʻ(constructor);
            case 1:
            default:
                return VideoModuleInterface.ʻʼʽ(constructor);
        }
    }
}
