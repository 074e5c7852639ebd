/*
 * Picks one of four static providers on the core, interstitial, rich-media and macros classes by a
 * selector stored at construction; each get call forwards the DiConstructor to that provider and
 * returns what it gives back.
 */
package app.di.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreInterstitialRichMediaMacrosTwoFactory implements ClassFactory {

    /**
     * Public and final, set only in the constructor, so one instance always takes the same branch
     * of get.
     */
    public final int selector;

    public CoreInterstitialRichMediaMacrosTwoFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return CoreModuleInterface.ʻʼ(diConstructor);
            case 1:
                return InterstitialModuleInterface.ʼ(diConstructor);
            case 2:
                return RichMediaLightModuleInterface.ʽʿ(diConstructor);
            default:
                return DiMacros.ʻʼʽ(diConstructor);
        }
    }
}
