/*
 * Runs a deferred call chosen by an int tag. Tag 0 calls startPlayback on a CastPlayer with a
 * media description and a target device, and any other tag passes the three objects to a static
 * method of x2.
 */
package app.cast;

import android.content.Context;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.my.target.p5;
import com.my.target.x2;

public final class CastLaunchTask implements Runnable {
    public final Object obj0;
    public final Object obj1;
    public final Object obj2;
    public final int type;

    public CastLaunchTask(Object obj0, Object obj1, Object obj2, int type) {
        this.type = type;
        this.obj0 = obj0;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public final void run() {
        // Each tag casts the untyped fields to its own types, so a tag paired with the wrong
        // objects fails with ClassCastException only when run executes.
        switch (type) {
            default:
                x2.ʻʽ((x2) obj0, (p5) obj1, (Context) obj2);
                break;
            case 0:
                ((CastPlayer) obj0).startPlayback((MediaInfo) obj1, (ConnectableDevice) obj2);
                break;
        }
    }
}
