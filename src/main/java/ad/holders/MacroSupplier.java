/*
 * Each get() call passes the DiConstructor given at construction to DiMacros.ʻʽʾ and returns that
 * result unchanged, so nothing is cached here.
 */
package ad.holders;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroSupplier implements com.smaato.sdk.video.vast.tracking.macro.u2bc_2.u2bb_2 {
    public final DiConstructor diConstructor;

    public MacroSupplier(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object get() {
        return DiMacros.ʻʽʾ(this.diConstructor);
    }
}
