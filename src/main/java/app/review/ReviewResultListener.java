/*
 * Receives the answer to the request made by requestReviewInfo, logs it under state 1 and steers
 * the pumper. A successful result whose text contains isNoOp=true posts event 2; any other
 * success, or a failure, posts 3. A success logs the info's text as the brief, and a failure logs
 * "task fail" as the error.
 */
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewResultListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewPumper pumper;

    public ReviewResultListener(ReviewPumper pumper) {
        this.pumper = pumper;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            final ReviewInfo info = task.getResult();
            final String info_str = info == null ? null : info.toString();
            ReviewPumper.logReviewEvent(1, info_str, null);
            // the text form of ReviewInfo tells whether the review flow is a no-op
            if (info != null && info_str.contains("isNoOp=true")) {
                pumper.postEvent(2);
            } else {
                pumper.postEvent(3);
            }
        } else {
            ReviewPumper.logReviewEvent(1, null, "task fail");
            pumper.postEvent(3);
        }
    }
}
