/*
 * A premium screen that inflates its layout and fills four placeholders with child views: a
 * control bar, a login view, a plan card and a payment plan view. It also fills a version label.
 * The control bar's feedback icon and share icon get their own listeners. Back presses first try
 * the upgrade prompt and reload the plans when it shows. A static helper opens the "premium" page
 * with its scene list.
 */
package app.premium;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privaria.video.activity.PageActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.payment.ui.PayPlanView;

import app.page.view.BaseView;

import app.ui4.LoginView;

import app.util.LayoutUtils;
import app.util.LogTags;

import app.state2.Colors;

import app.ui.widget2.IconView;

import beldavex.PlanCardView;

import config.AppInfo;

import app.cast.dialog.UpgradePromptDialog;

public final class PremiumView extends BaseView implements IconView.IconCallback {
   public IconView controlBar;
   public LoginView itemsView;
   public PlanCardView secondaryView;
   public PayPlanView footerView;
   public TextView versionText;

   public PremiumView(@NonNull Context context) {
      super(context);
      // Inflating must come first, because every findViewById below looks up a placeholder in this
      // layout.
      LayoutInflater.from(context).inflate(2131558791, this);
      this.setBackgroundColor(Colors.background);
      this.controlBar = new IconView(this.getContext());
      // This view receives the control bar's callbacks, and mode 1 is set before the icons are
      // configured.
      this.controlBar.setCallback(this);
      this.controlBar.setMode(1);
      this.controlBar.secondIcon.setImageResource(2131231288);
      this.controlBar.secondIcon.setOnClickListener(new FeedbackClickListener(this));
      this.controlBar.thirdIcon.setVisibility(View.VISIBLE);
      this.controlBar.thirdIcon.setImageResource(2131231511);
      // Mode 0 sends this click down the share path, which logs "share" and shows a dialog.
      this.controlBar.thirdIcon.setOnClickListener(new ClickDispatcher(this, 0));
      LayoutUtils.attachView(this.findViewById(2131362361), this.controlBar);
      this.itemsView = new LoginView(this.getContext());
      LayoutUtils.attachView(this.findViewById(2131362973), this.itemsView);
      this.secondaryView = new PlanCardView(this.getContext());
      LayoutUtils.attachView(this.findViewById(2131362946), this.secondaryView);
      this.footerView = new PayPlanView(this.getContext());
      LayoutUtils.attachView(this.findViewById(2131362972), this.footerView);
      this.versionText = (TextView)this.findViewById(2131363235);
      this.versionText.setTextColor(Colors.subtitle);
      String label = AppInfo.getInstance().getConfig().channel.name;
      // On the "Google" channel, "Version:" and " " go through a helper and the version is
      // appended to its result. Any other channel name goes between "Version: " and the version,
      // so channel "Beta" with version 2.1 gives "Version: Beta 2.1". A null name also falls here.
      if ("Google".equals(label)) {
         label = android.support.v4.media.u2bbu2bcu2bd_2.ʽ("Version:", " ").append(LogTags.getVersion()).toString();
      } else {
         label = "Version: " + label + " " + LogTags.getVersion();
      }

      this.versionText.setText(label);
   }

   @Override
   public String getKey() {
      // Same key that trackPremiumScene passes to PageActivity.open.
      return "premium";
   }

   /**
    * Joins scenes with commas and opens the "premium" page with "scene" and "need_pay" extras. For
    * example, ["home","player"] gives "home,player", and an empty list gives "".
    */
   public static void trackPremiumScene(@NonNull final List<String> scenes, boolean needPay) {
      PageActivity.open("premium", new HashMap<String, Object>() {
         {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = scenes.iterator();
            if (iterator.hasNext()) {
               while(true) {
                  // The comma is appended only when another element follows, so no trailing
                  // separator appears.
                  builder.append((String)iterator.next());
                  if (!iterator.hasNext()) {
                     break;
                  }

                  builder.append(",");
               }
            }

            this.put("scene", builder.toString());
            this.put("need_pay", needPay);
         }
      });
   }

   @Override
   public final boolean canHandleKey(int keyCode, KeyEvent event) {
      // A back key that makes the upgrade prompt show reloads the plans and returns false. Every
      // other key, or a back key with no prompt, goes to super, whose result is ignored, and
      // returns true.
      if (KeyEvent.KEYCODE_BACK == keyCode && UpgradePromptDialog.showIfEligible()) {
         this.footerView.reloadPlans();
         return false;
      } else {
         super.canHandleKey(keyCode, event);
         return true;
      }
   }

   @Override
   public final void onBackPressed() {
      // Mirrors canHandleKey: default back handling runs only when no upgrade prompt was shown.
      if (!UpgradePromptDialog.showIfEligible()) {
         super.onBackPressed();
      } else {
         this.footerView.reloadPlans();
      }
   }

   @Override
   public final void onDestroyed() {
   }
}
