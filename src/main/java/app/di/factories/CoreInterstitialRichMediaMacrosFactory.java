/*
 * Routes one dependency-injection request to one of four static provider methods, picked by the
 * integer given to the constructor; get hands the DiConstructor straight to that method and
 * returns its result, typed only as Object.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreInterstitialRichMediaMacrosFactory implements ClassFactory {

    public final int selector;

    public CoreInterstitialRichMediaMacrosFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻˈ(diConstructor);
            case 1:
                return InterstitialModuleInterface.ʽ(diConstructor);
            case 2:
                return RichMediaLightModuleInterface.ʻʽʿ(diConstructor);
            // Any selector other than 0, 1 or 2, negative values included, resolves through
            // DiMacros here.
            default:
                return DiMacros.ʽʾ(diConstructor);
        }
    }
}
