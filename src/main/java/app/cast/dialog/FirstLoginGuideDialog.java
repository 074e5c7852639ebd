/*
 * The constructor inflates the layout, then finds, colors, labels and wires each view in code. One
 * onClick handles the outer container, the card and both buttons. It logs which choice was made
 * before it dismisses the dialog or opens the login page.
 */
package app.cast.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smaato.sdk.R;

import app.analytics.events.DialogEvents;
import app.dialog.BaseDialog;
import com.privaria.video.activity.PageActivity;
import app.state2.Colors;
import app.util.LayoutUtils;

/**
 * Dialog type 7: the first-run guide that invites the user to log in. It shares the login guide
 * layout with UpgradeSuccessDialog; "Login Now" opens the login page, and both paths dismiss it.
 */
public final class FirstLoginGuideDialog extends BaseDialog implements View.OnClickListener {

    public View containerView;
    public View contentView;
    public TextView titleView;
    public TextView bodyView;
    public TextView loginButton;
    public TextView laterButton;

    @Override
    public String getKey() { return "guid$first$login"; }

    public FirstLoginGuideDialog(@NonNull Activity activity, DialogConfig config, DialogCallback callback) {
        super(activity, config, callback);
        // setContentView has to run before the findViewById calls below, or they would find no
        // views to style.
        setContentView(2131558508);
        containerView = findViewById(R.id.container);
        // Taps outside the card act like "Later"; the card consumes its own taps.
        containerView.setOnClickListener(this);
        contentView = findViewById(com.connectsdk.R.id.content);
        contentView.setOnClickListener(this);
        // Corner radii are 20 dp for the first two entries and 0 for the last two, so only one
        // edge of the card is rounded.
        LayoutUtils.setTopRoundedBackground(contentView, Colors.PRIMARY,
            new float[]{LayoutUtils.dp(20.0F), LayoutUtils.dp(20.0F), 0, 0});

        titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setTextColor(Colors.ACCENT);
        titleView.setText("Welcome!");

        bodyView = findViewById(R.id.message);
        bodyView.setTextColor(Colors.TEXT_BODY);
        bodyView.setText("Log in to keep your watch list, history and premium on every device.");

        loginButton = findViewById(R.id.login_button);
        loginButton.setTextColor(Colors.PRIMARY);
        loginButton.setText("Login Now");
        loginButton.setOnClickListener(this);
        // Both buttons use the same text color and 6 dp radius, and only their backgrounds differ:
        // the accent for login and the muted color for later.
        LayoutUtils.setRoundedBackground(loginButton, Colors.ACCENT, LayoutUtils.dp(6.0F));

        laterButton = findViewById(R.id.cancel_button);
        laterButton.setTextColor(Colors.PRIMARY);
        laterButton.setText("Later");
        laterButton.setOnClickListener(this);
        LayoutUtils.setRoundedBackground(laterButton, Colors.MUTED, LayoutUtils.dp(6.0F));
    }

    @Override
    public void onClick(View view) {
        // contentView matches no branch, so a tap on the card itself neither logs anything nor
        // dismisses.
        if (view == loginButton) {
            // Logging happens first, then the login page opens, then the dialog is dismissed.
            DialogEvents.logDialogClick(this, "login", null);
            PageActivity.open("login", null);
            dismiss();
        } else if (view == containerView || view == laterButton) {
            DialogEvents.logDialogClick(this, "cancel", null);
            dismiss();
        }
    }
}
