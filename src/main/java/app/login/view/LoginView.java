/*
 * A login screen with social sign-in. The constructor inflates the layout and builds a toolbar
 * plus Google and Facebook buttons. Account state from AccountManager decides whether the
 * toolbar's left button shows. Button clicks are debounced, logged as page clicks and handed to
 * AccountManager's login client. The view registers itself with AccountManager as an auth listener
 * so onAuthChanged can report success or failure with toasts, and it unregisters in onDestroyed.
 * mode switches the account/password inputs and the login label between hidden and shown.
 */
package app.login.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.u2bbu2bdu2c8_2;

import app.runtime.AuthStates;
import app.runtime.MainThread2;

import app.page.view.BaseView;

import app.login.model.LoginType;

import app.analytics.events.PageEvents;

import app.state2.Colors;

import app.ui3.SideButtonView;

import ads.view2.AdCardView;

import app.account.AccountManager;

import app.login.model.GoogleLogin;
import app.login.model.FacebookLogin;

import app.util.LayoutUtils;

public final class LoginView extends BaseView implements View.OnClickListener, AuthStates.AuthListener {
    /**
     * In mode 0, updateViewVisibility hides the account and password inputs and the login label.
     */
    public static final int DEFAULT_MODE = 0;
    public EditText accountInput;
    public AdCardView facebookButton;
    public AdCardView googleButton;
    /**
     * Holds the time of the last accepted click in milliseconds. Ignored clicks do not move it.
     */
    public long lastClickTime = 0;
    public TextView loginLabel;
    public int mode = DEFAULT_MODE;
    public EditText passwordInput;
    public SideButtonView toolbar;

    @Override
    public String getKey() {
        return "login";
    }

    public LoginView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_login, this);
        int backgroundColor = Colors.backgroundColor;
        setBackgroundColor(backgroundColor);
        this.toolbar = new SideButtonView(getContext());
        this.toolbar.setBackgroundColor(backgroundColor);
        this.toolbar.setTitle("Login");
        this.toolbar.setCallback(new androidx.constraintlayout.core.state.u2bb_2(this));
        // Account state -1 hides the left toolbar button (8 is View.GONE). canHandleKey also
        // returns false in that state.
        this.toolbar.setLeftButtonVisibility(AccountManager.getInstance().getState() == -1 ? 8 : VISIBLE);
        LayoutUtils.attach(findViewById(R.id.toolbar_layout), this.toolbar);
        this.accountInput = (EditText) findViewById(R.id.account_input);
        this.accountInput.setHint("Account");
        this.passwordInput = (EditText) findViewById(R.id.password_input);
        this.passwordInput.setHint("Password");
        this.loginLabel = (TextView) findViewById(R.id.login_button);
        this.loginLabel.setText("Login");
        this.googleButton = new AdCardView(getContext());
        this.googleButton.setImage(R.drawable.ic_google);
        this.googleButton.setTextColor(Colors.textColor);
        this.googleButton.setText("Continue with Google");
        this.googleButton.setOnClickListener(this);
        LayoutUtils.applyStyle(this.googleButton, Colors.tintColor, LayoutUtils.dp(8.0f));
        LayoutUtils.attach(findViewById(R.id.google_button_layout), this.googleButton);
        this.facebookButton = new AdCardView(getContext());
        this.facebookButton.setImage(R.drawable.ic_facebook);
        this.facebookButton.setTextColor(Colors.textColor);
        this.facebookButton.setText("Continue with Facebook");
        this.facebookButton.setOnClickListener(this);
        // The Facebook button is built, styled and wired for clicks but starts GONE. Nothing in
        // this class shows it again.
        this.facebookButton.setVisibility(View.GONE);
        LayoutUtils.applyStyle(this.facebookButton, Colors.tintColor, LayoutUtils.dp(8.0f));
        LayoutUtils.attach(findViewById(R.id.facebook_button_layout), this.facebookButton);
        // Paired with removeListener in onDestroyed. Without that call, AccountManager would keep
        // calling back into a destroyed view.
        AccountManager.getInstance().addListener(this);
        updateViewVisibility();
    }

    @Override
    public final boolean canHandleKey(int i, KeyEvent keyEvent) {
        // Any state except -1 reports that the key can be handled.
        return AccountManager.getInstance().getState() != -1;
    }

    @Override
    public final void onClick(View view) {
        // Ignore clicks that follow the previous one within 500 ms.
        if (System.currentTimeMillis() - this.lastClickTime < 500) {
            return;
        }
        // With clicks at 0, 300 and 600 ms, the click at 300 is dropped, and the click at 600
        // passes because 600 − 0 ≥ 500.
        this.lastClickTime = System.currentTimeMillis();
        if (view == this.googleButton) {
            Object[] args = new Object[1];
            // Type 10 names Google and 11 names Facebook in LoginType.typeNames, so the event
            // becomes "login$" followed by that name.
            args[0] = LoginType.typeNames.get(Integer.valueOf(10));
            PageEvents.logPageClick(view, String.format("login$%s", args), null);
            AccountManager.getInstance().loginClient.login(new GoogleLogin("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"));
        } else if (view == this.facebookButton) {
            Object[] args = new Object[1];
            args[0] = LoginType.typeNames.get(Integer.valueOf(11));
            PageEvents.logPageClick(view, String.format("login$%s", args), null);
            AccountManager.getInstance().loginClient.login(new FacebookLogin());
        }
    }

    public void setMode(int i) {
        this.mode = i;
        // Visibility is recomputed right away so a mode change shows without waiting for another
        // event.
        updateViewVisibility();
    }

    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // Only login_ok (3) at cache state 4 counts as success. Login state 4 (login_fail) shows the
        // failure toast.
        if (cacheState == 4 && loginState == 3) {
            // The follow-up work is posted through MainThread2, while the toast is shown directly
            // from this callback.
            MainThread2.post(new u2bbu2bdu2c8_2(this, 2));
            LayoutUtils.showToast("Login success");
        } else if (loginState == 4) {
            LayoutUtils.showToast("Login fail, please retry later");
        }
    }

    @Override
    public final void onDestroyed() {
        AccountManager.getInstance().removeListener(this);
        super.onDestroyed();
    }

    public final void updateViewVisibility() {
        // Any mode other than 0 shows all three controls.
        this.accountInput.setVisibility(this.mode == 0 ? 8 : VISIBLE);
        this.passwordInput.setVisibility(this.mode == 0 ? 8 : VISIBLE);
        this.loginLabel.setVisibility(this.mode != 0 ? VISIBLE : 8);
    }
}
