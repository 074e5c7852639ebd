/*
 * Runs one deferred action chosen by the selector. 0 finishes a FeedbackView, 1 dismisses a
 * BasePopup, and any other value passes the payload as a Context to UserAgentProvider.ʻ. If the
 * payload does not match the cast for its selector, run throws ClassCastException.
 */
package app.feedback;

import android.content.Context;

import app.popup3.BasePopup;

import io.bidmachine.UserAgentProvider;

public final class ViewActionRunnable implements Runnable {
   public final Object payload;
   public final int selector;

   public ViewActionRunnable(Object payload, int selector) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(this.selector) {
      case 0:
         ((FeedbackView)this.payload).finish();
         break;
      case 1:
         ((BasePopup)this.payload).dismiss();
         break;
      default:
         UserAgentProvider.ʻ((Context)this.payload);
      }

   }
}
