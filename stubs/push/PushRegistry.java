// Stand-in for a step of the Vungle SDK (its ads.core types): the dispatch of an AdEntry to its
// AdHandler that the app's merged task app.page.stack.PageTask runs for its default kind. Nothing
// builds that task with that kind, as the stand-in SDK makes no entries; the step does nothing.

package push;

import ads.core.AdEntry;
import ads.core.AdHandler;

public final class PushRegistry {
    public static void dispatch(AdEntry entry, AdHandler handler) {
    }
}
