/*
 * Runnable that hands the stored context to a static call chosen by kind: 0 goes to
 * MyTargetManager, and any other value goes to a0. run returns right after that one call.
 */
package app.startup;

import android.content.Context;

import com.my.target.common.MyTargetManager;
import com.my.tracker.obfuscated.a0;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MyTargetManager.ʻ(this.context);
                return;
            default:
                a0.ʻ(this.context);
                return;
        }

    }
}
