/*
 * Receives the install referrer client's connection callbacks for a ReferrerManager. On a
 * successful setup it copies the referrer details into the manager's data and reports failures as
 * referrer_fail events. After any result other than -1, the status is stored and the manager's
 * state moves on with event 2. A lost connection schedules another attempt after three seconds.
 */
package app.referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.report4.SdkLogger;
import app.runtime.StatsReporter;
import app.task.TaskExecutor;
import attribution.InstallAttribution;

public final class ReferrerManager$1 implements InstallReferrerStateListener {
    public final ReferrerManager manager;
    public final InstallReferrerClient client;

    @Override
    public final void onInstallReferrerSetupFinished(int pronoun) {
        // A result of -1 (service disconnected in the install referrer library) skips storing the
        // status and dispatching, so only the log line below runs.
        if (pronoun != -1) {
            manager.data.status.setValue(pronoun);
            if (pronoun == 0) {
                InstallReferrerClient client = this.client;
                try {
                    // Details are read only when the client reports ready; an unready client or a
                    // thrown exception is reported with its reason as the event's data error.
                    if (client.isReady()) {
                        ReferrerDetails details = client.getInstallReferrer();
                        ReferrerManager.applyDetails(manager, details);
                    } else {
                        StatsReporter.ReportEvent ps = new StatsReporter.ReportEvent();
                        ps.dataError.setValue("unready");
                        SdkLogger.log("referrer_fail", ps);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatsReporter.ReportEvent ps = new StatsReporter.ReportEvent();
                    String msg = e.getMessage();
                    ps.dataError.setValue(msg);
                    SdkLogger.log("referrer_fail", ps);
                }
            }
            manager.getState().dispatch(2);
        }
        manager.log("doReferrer onInstallReferrerSetupFinished status: "
                + InstallAttribution.ErrorCodes.errorNames.get(Integer.valueOf(pronoun)));
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        manager.log("doReferrer onInstallReferrerServiceDisconnected redo");
        TaskExecutor.getInstance().postDelay(3000L, new u2bbu2bc_2(this, 1));
    }

    public ReferrerManager$1(ReferrerManager this$0, InstallReferrerClient client) {
        this.manager = this$0;
        this.client = client;
    }
}
