package androidx.constraintlayout.core.motion;

import app.runtime.PumpCodes;
import app.util.LayoutUtils;

/**
 * The program's own answer to a quick problem report (placed under this package name by the build
 * that shrank it): a toast that thanks the user, or says the report did not go through.
 */
public final class u2bbu2bc_2 implements PumpCodes.BoolListener {
    @Override
    public final void accept(boolean ok) {
        LayoutUtils.showToast(ok ? "Thanks for your feedback!" : "Service exception, please try again\uff01");
    }
}
