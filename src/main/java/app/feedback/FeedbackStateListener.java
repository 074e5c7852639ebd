/*
 * Closes the feedback page when the toolbar side button reports state 1; every other state is
 * ignored.
 */
package app.feedback;

import app.ui3.SideButtonView;

public final class FeedbackStateListener implements SideButtonView.ClickListener {
   public final FeedbackView feedbackView;

   public FeedbackStateListener(FeedbackView feedbackView) {
      this.feedbackView = feedbackView;
   }

   @Override
   public final void onClicked(int state) {
      if (state == 1) {
         this.feedbackView.finish();
      }

   }
}
