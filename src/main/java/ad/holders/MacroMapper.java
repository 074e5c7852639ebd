/*
 * Implements a function-style interface: apply casts its argument to Float and passes it with the
 * stored DiConstructor to DiMacros.ʻʾ. A non-Float argument fails at that cast.
 */
package ad.holders;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroMapper implements com.smaato.sdk.video.vast.tracking.macro.u2bb_2.u2bb_3 {
    public final DiConstructor diConstructor;

    public MacroMapper(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        return DiMacros.ʻʾ(this.diConstructor, (Float) obj);
    }
}
