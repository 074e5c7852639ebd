package task;

import app.dialog.DeviceServices;
import app.dialog.DialogManager;

/**
 * Posted by DeviceServices.dispatchUrl: kind 1, the only kind its callers post, opens the URL in
 * the web dialog (type 4) through the dialog queue.
 */
public final class DispatchTask implements Runnable {
    public final Object payload;
    public final int kind;

    public DispatchTask(Object obj, int i) {
        this.payload = obj;
        this.kind = i;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            DialogManager.show(4, new DeviceServices.WebConfig((String) payload));
        }
    }
}
