/*
 * Shows the user agreement and privacy policy prompt, building and styling its views in code on
 * top of an inflated layout. buildLayout colors the panels, makes two ranges of the body text into
 * spans, and swaps the placeholder agree view for a rounded button; both buttons send their taps
 * to onClick. Agreeing logs the click, stores the kSpPolicy flag as "1", dismisses, and then
 * notifies the callback as an AgreeListener. Quitting logs the click and posts a quit action to
 * the main thread without dismissing or notifying anyone.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.events.DialogEvents;
import app.prefs2.PrefsStore;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.ui.refresh.RoundedTextView;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.util.QuitAction;
import io.bidmachine.R;

public final class PolicyDialog extends BaseDialog implements View.OnClickListener {
    public View topPanel;
    public TextView contentText;
    public View bottomBar;
    public RoundedTextView agreeButton;
    public TextView quitButton;

    public PolicyDialog(@NonNull Activity activity, DialogConfig config, DialogCallback callback) {
        super(activity, config, callback);
    }

    @Override
    public void buildLayout() {

        setContentView(com.connectsdk.R.layout.dialog_policy);

        topPanel = findViewById(R.id.dialog_panel);
        // Top bar background with rounded corners
        GradientDrawable bgTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Colors.panelColor, Colors.panelColor});
        bgTop.setCornerRadius(LayoutUtils.dp(16.0F));
        topPanel.setBackground(bgTop);

        // Title + content
        TextView t = findViewById(R.id.title);
        t.setText("User Agreement and Privacy Policy");

        contentText = findViewById(com.connectsdk.R.id.content);
        contentText.setTextColor(Colors.textColor);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("    Taping Agree to continue, you agree to our Term of Service & Privacy Policy to lean how we collect, user and share your data");
        // The offsets index the string above, counting its four leading spaces, with exclusive
        // ends: 65 to 79 is "Privacy Policy" and 47 to 62 is "Term of Service". Any edit to the
        // text must move these numbers with it.
        ssb.setSpan(new PrivacySpan(this), 65, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new MainThreadExecutor(this), 47, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps on the text to clickable spans; without it,
        // neither range would react to a tap.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(ssb);

        bottomBar = findViewById(R.id.bottom_bar);
        // Bottom bar background
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Colors.barColor, Colors.panelColor});
        bottomBar.setBackground(bg);

        // Agree button takes the place of the placeholder view
        View btnAgree = findViewById(R.id.btnAgree);
        // Reusing the placeholder's layout params and id puts the new button exactly where the
        // placeholder was, and keeps layout rules and later findViewById lookups that use that id
        // working.
        ViewGroup.LayoutParams prevLayoutParams = btnAgree.getLayoutParams();
        agreeButton = new RoundedTextView(getContext());
        agreeButton.setLayoutParams(prevLayoutParams);
        agreeButton.setId(btnAgree.getId());
        agreeButton.setBgColor(Colors.accentColor);
        agreeButton.setCornerRadius(LayoutUtils.dp(23.0F));
        agreeButton.setGravity(Gravity.CENTER);
        agreeButton.setTextSize(16);
        agreeButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        agreeButton.setTextColor(Colors.buttonTextColor);
        agreeButton.setText("Agree");
        agreeButton.setOnClickListener(this);
        LayoutUtils.replaceView(btnAgree, agreeButton);

        quitButton = findViewById(R.id.btnQuit);
        quitButton.setGravity(Gravity.CENTER);
        quitButton.setTextSize(16);
        quitButton.setTextColor(Colors.accentColor);
        quitButton.setText("Quit");
        quitButton.setOnClickListener(this);
    }
    /**
     * The callback passed to this dialog must implement this interface. onClick casts to it, so
     * any other DialogCallback makes an agree tap throw ClassCastException, while a null callback
     * is simply skipped.
     */
    public interface AgreeListener extends DialogCallback {
        void onAgree();
    }

    @Override
    public String getKey() {
        return "policy";
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        // Key-up events (including back) do not close the dialog
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == agreeButton) {
            DialogEvents.logDialogClick(this,"agree",null);
            // The flag is stored before dismissing, so it is already set when onAgree runs.
            PrefsStore.getInstance().putString("kSpPolicy", "1", true);
            dismiss();
            AgreeListener listener = (AgreeListener) this.callback;
            if (listener != null) {
                listener.onAgree();
            }
        } else if (v == quitButton) {
            DialogEvents.logDialogClick(this,"quit",null);
            String tag = LogTags.TAG;
            // The quit action is posted to run later on the main thread rather than run inside the
            // click handler.
            MainThread2.post(new QuitAction());
        }
    }
    public static final int defaultStyle = 0;
}
