// Stand-in for an analytics SDK's in-app purchase logger (a Kotlin class with its Companion), which
// the program names purchase.PushRegistration: RtpTaskRunnable kind 1 has it process a copy of the
// purchases it holds, then run a follow-up. The stand-in SDK logs no purchase, so it holds none and
// processing them does nothing.

package purchase;

import java.util.ArrayList;
import java.util.List;

public final class PushRegistration {
    public static final Companion Companion = new Companion();

    public final ArrayList purchases = new ArrayList();

    public void processPurchases(List purchases, Runnable then) {
    }

    public static final class Companion {
    }
}
