/*
 * Handles the app set id result. It stores the id and scope in the manager's didState, logs the
 * id, then reports a JSON brief with both values plus the milliseconds elapsed since collection
 * started. Nothing happens when the callback holder is null.
 */
package app.did;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.report4.SdkLogger;
import app.runtime.StatsReporter;

public final class DidSuccessListener implements OnSuccessListener {
    public final DidCallback callback;

    public final void onSuccess(Object result) {
        String s;
        JSONObject jSONObject;
        AppSetIdInfo res = (AppSetIdInfo) result;
        int scope = res.getScope();
        String id = res.getId();
        DidCallback callback = this.callback;
        if (callback != null) {
            // The casts rely on the callback being a DidCallbackHolder, the only type the
            // constructor accepts.
            long startTime = ((DidCallbackHolder) callback).startTime;
            DidManager notify = ((DidCallbackHolder) callback).manager;
            // The raw id is stored before the null check below, so didState may receive null while
            // the report uses "".
            notify.didState.gsid.setValue(id);
            notify.didState.gscope.setValue(scope);
            notify.log("collectGsid " + id);
            jSONObject = new JSONObject();
            try {
                jSONObject.put("gscope", scope);
                if (id == null) {
                    id = "";
                }
                jSONObject.put("gsid", id);
                // Example: collection started at 1000 ms and success arrived at 1250 ms, giving a
                // usage of 250.
                long timeUsage = System.currentTimeMillis() - startTime;
                StatsReporter.ReportEvent reportEvent = new StatsReporter.ReportEvent();
                s = jSONObject.toString();
                reportEvent.dataBrief.setValue(s);
                reportEvent.setDataUsage(timeUsage);
                SdkLogger.log("gsid", reportEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public DidSuccessListener(DidCallbackHolder callback) {
        this.callback = callback;
    }
}
