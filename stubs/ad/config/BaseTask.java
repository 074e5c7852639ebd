// Stand-in for the Criteo SDK's safe runnable (renamed ad.config.BaseTask): run does the task's step and logs what
// it throws instead of letting it reach the executor.

package ad.config;

import android.util.Log;

public abstract class BaseTask implements Runnable {
    public abstract void fetchHtml() throws Exception;

    @Override
    public final void run() {
        try {
            fetchHtml();
        } catch (Throwable t) {
            Log.w("BaseTask", "task failed", t);
        }
    }
}
