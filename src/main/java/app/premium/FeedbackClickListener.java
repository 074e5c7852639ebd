/*
 * Click listener that reports feedback and then logs a "feedback" page click against the
 * PremiumView it owns.
 */
package app.premium;

import android.view.View;

import app.analytics.events.PageEvents;
import app.feedback.FeedbackView;

public final class FeedbackClickListener implements View.OnClickListener {
   public final PremiumView owner;

   @Override
   public final void onClick(View view) {
      PremiumView premiumView = this.owner;
      // A null owner throws here, before any report is made.
      premiumView.getClass();
      FeedbackView.reportFeedback(0, null);
      PageEvents.logPageClick(premiumView, "feedback", null);
   }

   public FeedbackClickListener(PremiumView owner) {
      this.owner = owner;
   }
}
