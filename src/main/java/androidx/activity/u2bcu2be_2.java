package androidx.activity;

import app.cast.ui.DeviceItemView;
import model.status.DeviceItem;

/**
 * Kind 1 redraws a cast device row from the device DeviceAdapter bound to it: the row shows the
 * device's name.
 */
public final class u2bcu2be_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u2bcu2be_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                DeviceItemView itemView = (DeviceItemView) this.target;
                DeviceItem device = itemView.device;
                if (device != null && itemView.titleView != null) {
                    itemView.titleView.setText(device.name.value);
                }
                return;
        }
    }
}
