// Stand-in for an SDK's callback type (renamed app.device.Callback): its ready listener, as the app's merged callback
// ad.config.CrashReportTask implements it.

package app.device;

public final class Callback {
    public interface Listener {
        void onReady();
    }
}
