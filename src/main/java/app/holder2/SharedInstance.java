/*
 * Lazily creates one process-wide instance holding a VolumePumper, using double-checked locking.
 * The volatile field lets the unlocked first check see a fully built object, and the lock allows
 * only one construction.
 */
package app.holder2;

import app.billing.BillingBase;
import app.volume.VolumePumper;

public final class SharedInstance extends BillingBase {
    public static volatile SharedInstance instance = null;
    public VolumePumper volumePumper = new VolumePumper();

    public static SharedInstance getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (SharedInstance.class) {
            if (instance == null) {
                instance = new SharedInstance();
            }
        }
        return instance;
    }
}
