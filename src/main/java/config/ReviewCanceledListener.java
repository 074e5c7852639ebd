package config;

import com.google.android.gms.tasks.OnCanceledListener;

import app.review.ReviewPumper;

/**
 * Hears the launched review flow cancelled: event 8 moves the pumper from display_ok to cancel.
 */
public final class ReviewCanceledListener implements OnCanceledListener {
    public final ReviewPumper pumper;

    public ReviewCanceledListener(ReviewPumper pumper) {
        this.pumper = pumper;
    }

    @Override
    public final void onCanceled() {
        pumper.log("onCanceled");
        pumper.postEvent(8);
    }
}
