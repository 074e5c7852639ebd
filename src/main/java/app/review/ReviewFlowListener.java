/*
 * Handles the Play review manager's answer to a review-info request and, on a usable answer,
 * launches the in-app review flow on the held activity. A successful result whose text form
 * reports isNoOp=false posts event 5 to the pumper. It then starts the flow and hangs completion,
 * cancel, failure and success listeners on the flow task. Any other successful result posts 2. A
 * failed request records its error text and posts 6.
 */
package app.review;

import android.app.Activity;

import com.applovin.exoplayer2.callbacks.u2bbu2bcu2bdu2bfu2c8_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import config.ReviewCanceledListener;
import config.ReviewSuccessListener;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewPumper pumper;
    public final ReviewManager reviewManager;
    public final Activity activity;

    public ReviewFlowListener(ReviewPumper pumper, ReviewManager reviewManager, Activity activity) {
        this.pumper = pumper;
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            final ReviewInfo info = task.getResult();
            if (info != null && info.toString().contains("isNoOp=false")) {
                pumper.postEvent(5);
                // The flow runs on the activity captured when the request was started, not on
                // whichever activity is current when the answer arrives.
                final Task flowTask = reviewManager.launchReviewFlow(activity, info);
                flowTask.addOnCompleteListener(new ReviewLogListener(pumper));
                flowTask.addOnCanceledListener(new ReviewCanceledListener(pumper));
                flowTask.addOnFailureListener(new u2bbu2bcu2bdu2bfu2c8_2(pumper, 2));
                flowTask.addOnSuccessListener(new ReviewSuccessListener(pumper));
            } else {
                pumper.postEvent(2);
            }
        } else {
            // Failures are expected to carry a ReviewException. A null exception still posts 6
            // and leaves errorMessage unchanged.
            final ReviewException exception = (ReviewException) task.getException();
            if (exception != null) {
                exception.printStackTrace();
                // Joins code and message, so code -1 with message "m" gives "-1 m"; the pumper's
                // reportError later logs this text.
                pumper.errorMessage = exception.getErrorCode() + " " + exception.getMessage();
            }
            pumper.postEvent(6);
        }
    }
}
