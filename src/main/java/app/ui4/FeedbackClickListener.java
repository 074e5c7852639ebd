/*
 * On a click, calls FeedbackView.reportFeedback with 0 and null, then logs a "feedback" page click
 * against the PromoSlot given at construction.
 */
package app.ui4;

import android.view.View;

import app.analytics.events.PageEvents;
import app.feedback.FeedbackView;

public final class FeedbackClickListener implements View.OnClickListener {
    public final PromoSlot premiumTab;

    public FeedbackClickListener(PromoSlot premiumTab) {
        this.premiumTab = premiumTab;
    }

    @Override
    public final void onClick(View view) {
        PromoSlot premiumTab = this.premiumTab;
        FeedbackView.reportFeedback(0, null);
        PageEvents.logPageClick(premiumTab, "feedback", null);
    }
}
