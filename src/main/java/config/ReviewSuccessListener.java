package config;

import com.google.android.gms.tasks.OnSuccessListener;

import app.review.ReviewPumper;

/**
 * Hears the launched review flow end normally: event 7 moves the pumper from display_ok to
 * review_ok. Play does not tell whether a review was left.
 */
public final class ReviewSuccessListener implements OnSuccessListener<Void> {
    public final ReviewPumper pumper;

    public ReviewSuccessListener(ReviewPumper pumper) {
        this.pumper = pumper;
    }

    @Override
    public final void onSuccess(Void result) {
        pumper.log("onSuccess");
        pumper.postEvent(7);
    }
}
