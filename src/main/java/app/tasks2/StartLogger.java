package app.tasks2;

import android.support.v4.media.u2bcu2bd_2;

import app.common.AppInfo;
import splayer.receiver.ReceiverRegistry;

/**
 * Task whose run builds the text "start instance: " plus a description of the application object and
 * never dispatches.
 */
public final class StartLogger extends BroadcastTask {

    public StartLogger(ReceiverRegistry registry) {
        super(registry);
    }

    @Override
    public final void run() {
        android.support.v4.media.u2bb_2.ʽ("MDownload ",
                u2bcu2bd_2.ʻ("start instance: ").append(AppInfo.describeObject(AppInfo.getApplication())).toString(),
                0);
    }
}
