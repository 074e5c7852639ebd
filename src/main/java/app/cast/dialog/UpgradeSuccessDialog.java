/*
 * Shows a fixed post-upgrade message that invites the user to log in. The constructor sets static
 * texts, colors and rounded backgrounds. The login button starts a login through AccountManager's
 * authClient, while taps on the outer container or the Later button log "cancel"; both paths then
 * dismiss.
 */
package app.cast.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smaato.sdk.R;

import app.account.AccountManager;
import app.analytics.events.DialogEvents;
import app.dialog.BaseDialog;
import app.login.model.GoogleLogin;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class UpgradeSuccessDialog extends BaseDialog implements View.OnClickListener {

    public View containerView;
    public View contentView;
    public TextView titleView;
    public TextView bodyView;
    public TextView loginButton;
    public TextView laterButton;

    /** Read to load this class ahead of its first dialog (WarmUpTask). */
    public static int INIT_FLAG = 0;

    @Override
    public String getKey() { return "guid$premium$login"; }

    public UpgradeSuccessDialog(@NonNull Activity activity, DialogConfig config, DialogCallback callback) {
        super(activity, config, callback);
        setContentView(2131558508);
        containerView = findViewById(R.id.container);
        // The container surrounds the card, so a tap outside the card counts as "Later".
        containerView.setOnClickListener(this);

        contentView = findViewById(com.connectsdk.R.id.content);
        // Making the card clickable lets it consume taps inside it so they never reach the
        // container; onClick has no branch for it, so those taps do nothing.
        contentView.setOnClickListener(this);
        // Only the first two radius entries get 20 dp; the others are 0.
        LayoutUtils.setTopRoundedBackground(contentView, Colors.PRIMARY,
            new float[]{LayoutUtils.dp(20.0F), LayoutUtils.dp(20.0F), 0, 0});

        titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setTextColor(Colors.ACCENT);
        titleView.setText("Upgrade Successfully!");

        bodyView = findViewById(R.id.message);
        bodyView.setTextColor(Colors.TEXT_BODY);
        bodyView.setText("Dear Nuvio premium member, you have upgraded successfully. Logging in will provide better security for your account.");

        loginButton = findViewById(R.id.login_button);
        loginButton.setTextColor(Colors.PRIMARY);
        loginButton.setText("Login Now");
        loginButton.setOnClickListener(this);
        LayoutUtils.setRoundedBackground(loginButton, Colors.ACCENT, LayoutUtils.dp(6.0F));

        laterButton = findViewById(R.id.cancel_button);
        laterButton.setTextColor(Colors.PRIMARY);
        laterButton.setText("Later");
        laterButton.setOnClickListener(this);
        LayoutUtils.setRoundedBackground(laterButton, Colors.MUTED, LayoutUtils.dp(6.0F));
    }

    @Override
    public void onClick(View view) {
        if (view == loginButton) {
            AccountManager accountManager = AccountManager.getInstance();
            // The login request is built from a client ID string and handed to authClient before
            // the click is logged and the dialog is dismissed.
            GoogleLogin googleLogin = new GoogleLogin("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
            accountManager.authClient.login(googleLogin);
            DialogEvents.logDialogClick(this, "login", null);
            dismiss();
        } else if (view == containerView || view == laterButton) {
            DialogEvents.logDialogClick(this, "cancel", null);
            dismiss();
        }
    }
}
