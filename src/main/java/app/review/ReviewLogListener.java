/*
 * Logs the outcome of the launched review flow through the pumper: a failure logs its exception,
 * and a success logs a description of the result. It posts no events.
 */
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.common.AppInfo;

public final class ReviewLogListener implements OnCompleteListener<Void> {
    public final ReviewPumper pumper;

    public ReviewLogListener(ReviewPumper pumper) {
        this.pumper = pumper;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            pumper.log("onComplete failed " + task.getException());
            return;
        }
        pumper.log("onComplete " + AppInfo.describeObject(task.getResult()));
    }
}
