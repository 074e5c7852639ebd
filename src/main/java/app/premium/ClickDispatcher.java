/*
 * One click listener serves three kinds of target, and the mode picks which one. Mode 0 treats the
 * target as a PremiumView, logs a "share" click and shows a dialog. Mode 1 passes a FooterFragment
 * and the clicked view to a static method. Any other mode does the same with an
 * InterstitialAdActivity.
 */
package app.premium;

import android.view.View;

import com.hyprmx.android.sdk.footer.FooterFragment;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

import app.analytics.events.PageEvents;
import app.dialog.DialogManager;

public final class ClickDispatcher implements View.OnClickListener {
   public final int mode;
   public final Object target;

   public ClickDispatcher(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         // The target must match the mode, or this cast throws ClassCastException.
         PremiumView premiumView = (PremiumView)this.target;
         // This throws NullPointerException on a null target before anything is logged.
         premiumView.getClass();
         PageEvents.logPageClick(premiumView, "share", null);
         DialogManager.show(3, null);
         break;
      case 1:
         FooterFragment.ʼ((FooterFragment)this.target, view);
         break;
      default:
         InterstitialAdActivity.ʼ((InterstitialAdActivity)this.target, view);
      }

   }
}
