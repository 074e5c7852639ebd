/*
 * Shows a feedback form with a problem description field, an email field and a submit button, and
 * sends what the user typed. Another page opens it through reportFeedback, whose type and addition
 * extras onCreated reads back. For type 1, the addition is parsed as a PromoSlot JSON string, and
 * its title is shown above the form. A toolbar with a FeedbackStateListener closes the page.
 * onClick drops repeat clicks, requires a description, logs the submit event and then hands the
 * same four values to FeedbackApi.
 */
package app.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.privaria.video.activity.PageActivity;

import java.util.HashMap;

import app.ads.params.Feedback;

import app.page.view.BaseView;

import app.ui.refresh.DebouncedClickView;

import ad.config.AnalyticsRegistrationHelper;

import app.data.source.PromoSlot;

import app.download.logging.AppLogger;

import app.state2.Colors;

import app.ui3.SideButtonView;

import app.analytics.events.PageEvents;

import feedback.FeedbackApi;

import json.JsonModel;

import app.util.LayoutUtils;

public final class FeedbackView extends BaseView implements View.OnClickListener {
   /**
    * Set to 0, the same value that onCreated falls back to when the intent has no type extra.
    */
   public static final int DEFAULT_TYPE;
   public String addition;
   public EditText descriptionInput;
   /**
    * Read from the intent extras; 1 means addition holds a PromoSlot JSON string.
    */
   public int feedbackType = 0;
   public EditText emailInput;
   public TextView problemTitle;
   public TextView submitButton;
   public SideButtonView toolbar;
   /**
    * Starts at 0, so the first click is always well past the 500 ms gap that onClick requires.
    */
   public long lastClickTime = 0L;

   static {
      DEFAULT_TYPE = 0;
   }

   public FeedbackView(@NonNull Context context) {
      super(context);
      LayoutInflater.from(context).inflate(2131558734, this);
   }

   @Override
   public String getKey() {
      // Matches the page key that reportFeedback passes to PageActivity.open.
      return "feedback";
   }

   @Override
   public final void onCreated() {
      super.onCreated();
      // If no extras were passed, type becomes 0 and addition becomes null, so the title block
      // below is skipped.
      this.feedbackType = this.getIntent().getIntExtra("type", 0);
      this.addition = this.getIntent().getStringExtra("addition");
      this.toolbar = new SideButtonView(this.getContext());
      this.toolbar.setBackgroundColor(Colors.BACKGROUND);
      this.toolbar.setTitle("Feedback");
      // The listener keeps this view and calls finish when the side button reports state 1.
      this.toolbar.setCallback(new FeedbackStateListener(this));
      LayoutUtils.bindToolbar(this.findViewById(2131362005), this.toolbar);
      ((CardView)this.findViewById(2131362185)).setCardBackgroundColor(Colors.CARD_BACKGROUND);
      ((TextView)this.findViewById(2131362188)).setText("Describe the problem");
      this.problemTitle = (TextView)this.findViewById(2131362187);
      this.problemTitle.setVisibility(View.GONE);
      String videoTitle;
      // The title row is hidden by default and is shown only for type 1 with a non-empty addition.
      if (this.feedbackType == 1) {
         videoTitle = this.addition;
         if (videoTitle != null && !videoTitle.isEmpty()) {
            this.problemTitle.setVisibility(View.VISIBLE);
            PromoSlot content = new PromoSlot();
            content.fromJsonString(this.addition);
            if (!content.getTitle().isEmpty()) {
               this.problemTitle.setVisibility(View.VISIBLE);
               this.problemTitle.setText(content.getTitle());
            }
         }
      }

      this.descriptionInput = (EditText)this.findViewById(2131362186);
      this.descriptionInput.setHintTextColor(Colors.HINT_COLOR);
      this.descriptionInput.setTextColor(Colors.TEXT_COLOR);
      this.descriptionInput.setHint("Movie/TV name if popping up from playing screen.Please describe your problem or suggestions in details.");
      ((CardView)this.findViewById(2131362231)).setCardBackgroundColor(Colors.CARD_BACKGROUND);
      ((TextView)this.findViewById(2131362234)).setText("Your email address");
      this.emailInput = (EditText)this.findViewById(2131362232);
      this.emailInput.setHintTextColor(Colors.HINT_COLOR);
      this.emailInput.setHint("Please enter a proper valid email address of you.");
      ((TextView)this.findViewById(2131363184)).setText(String.format("Or you can contact us via: %s", "contact@mail.example"));
      this.submitButton = (TextView)this.findViewById(2131363135);
      this.submitButton.setText("Submit");
      // onClick checks view identity, so only clicks on this button lead to a submit.
      this.submitButton.setOnClickListener(this);
      int accentColor = Colors.ACCENT_COLOR;
      // A text size of 22 sp is converted to pixels before the button is styled.
      float size = LayoutUtils.spToPx(22.0F);
      LayoutUtils.styleText(this.submitButton, accentColor, size);
   }

   /**
    * Opens this page with the extras that onCreated reads back. Addition may be null. The
    * anonymous HashMap subclass captures both arguments.
    */
   public static void reportFeedback(int type, String addition) {
      PageActivity.open("feedback", new HashMap<String, Object>() {
         {
            this.put("type", type);
            this.put("addition", addition);
         }
      });
   }

   @Override
   public final void onClick(View view) {
      // Ignore clicks that come within 500 ms of the previous one
      if (System.currentTimeMillis() - this.lastClickTime >= 500L) {
         // The timestamp is updated for any accepted click, not only for submit. Example: with
         // clicks at 1000 and 1400 ms, the second click is dropped and the stored time stays at
         // 1000, so a click at 1500 ms gets through.
         this.lastClickTime = System.currentTimeMillis();
         if (view == this.submitButton) {
            String description = this.descriptionInput.getText().toString();
            String email = this.emailInput.getText().toString();
            // Only the description is required; the email is sent as typed, even when it is empty.
            if (description.isEmpty()) {
               LayoutUtils.showToast("Please input Description about your problem");
            } else {
               // The same four values go into the logged JSON and into the API call below, so the
               // analytics record matches what was submitted.
               JsonModel model = new Feedback(this.feedbackType, description, email, this.addition);
               AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
               String json = model.toJsonString();
               sink.dataInfo.setValue(json);
               PageEvents.logPageClick(this, "submit", sink);
               DebouncedClickView.postGroupRefresh(this);
               // The submit runs after the click has been logged and the refresh has been posted;
               // this view is passed into the callback helper.
               FeedbackApi.getInstance().submitFeedback(this.feedbackType, description, email, this.addition, new AnalyticsRegistrationHelper(this));
            }
         }

      }
   }
}
