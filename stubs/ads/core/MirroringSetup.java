// Stand-in for a class of the Vungle SDK (package renamed ads.core): the object whose start, stop and update steps,
// impression set-up and nested task the app's merged runnables (RendererTask, AttributeTask, CardUpdater,
// ui.pager.PageRunnable, the LG Cast u2bbu2bc_2 listener) name in their default kinds. The stand-in SDK never makes
// one, so those branches never run; the steps do nothing.

package ads.core;

import android.view.View;

public class MirroringSetup {

    public static void start(MirroringSetup setup) {
    }

    public static void stop(MirroringSetup setup) {
    }

    /** Sets up the impression of a Vungle ad on its view: no ad is ever shown, so nothing is tracked. */
    public static void setupImpression(com.vungle.ads.u2bb_2 ad, View view) {
    }

    public static final class MirroringTask {
        public static void execute(MirroringSetup setup) {
        }
    }
}
