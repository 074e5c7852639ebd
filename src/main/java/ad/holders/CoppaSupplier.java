/*
 * Returns the SDK's COPPA setting from SmaatoSdk.getCoppa() on every get() call.
 */
package ad.holders;

import com.smaato.sdk.core.SmaatoSdk;

public final class CoppaSupplier implements com.smaato.sdk.video.vast.tracking.macro.u2bbu2bc_2.u2bb_2 {
    @Override
    public final Object get() {
        return SmaatoSdk.getCoppa();
    }
}
