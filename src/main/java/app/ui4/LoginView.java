/*
 * Shows the user's avatar, name and plan badge, a Google login button and an invite button for the
 * premium page. While attached to a window, the view registers itself with the account, feedback,
 * config and billing singletons, and each registration has a matching removal on detach. Auth,
 * refresh and purchase callbacks only post runnables to the main thread instead of touching views
 * where they are called. updateLoginState redraws the user section and ends by calling
 * updatePremiumState. That method sets the badge from the config status and takes the premium
 * label from a product whose id matches an entry in subscriptions.
 */
package app.ui4;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountManager;
import app.analytics.events.PageEvents;
import app.billing.Product;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListener;
import app.billing.purchase.BillingManager;
import app.common.CacheManager;
import app.common.ImageLoadTask;
import app.config.ConfigHolder;
import app.dialog.DialogManager;
import app.dispatch.ViewRunnable;
import app.login.model.GoogleLogin;
import app.observer.ListenerSet;
import feedback.FeedbackApi;
import app.runtime.AuthStates;
import app.runtime.MainThread2;
import app.runtime.RefreshStates;
import app.runtime.UserContract;
import app.state2.Colors;
import app.task.TaskExecutor;
import app.ui.refresh.AlignableItemView;
import app.user.config.UserProfile;
import app.util.LayoutUtils;

public final class LoginView extends ConstraintLayout implements AuthStates.AuthListener, UserContract.EventNames, RefreshStates.RefreshListener, View.OnClickListener, PurchaseListener {
    public static final int defaultState = 0;
    public AlignableItemView googleButton;
    public ImageView avatarView;
    public AlignableItemView inviteButton;
    public TextView planBadge;
    public TextView premiumLabel;
    /**
     * Time in ms of the last accepted click; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;
    /**
     * Raw list that updatePremiumState iterates as PurchaseInfo, so any other element type fails
     * the cast there.
     */
    public final ArrayList subscriptions = new ArrayList();
    public TextView userNameView;

    @Override
    public final void onClick(View view) {
        // Ignore clicks that come within 500 ms of the previous one.
        if (System.currentTimeMillis() - this.lastClickTime >= 500) {
            // The stamp moves only for accepted clicks. Example: clicks at 0, 300 and 600 ms
            // accept the ones at 0 and 600, because the click at 300 leaves the stamp at 0.
            this.lastClickTime = System.currentTimeMillis();
            // Buttons are matched by identity against the two views built in the constructor; a
            // click from any other view does nothing.
            if (view == this.googleButton) {
                PageEvents.logPageClick(this, "login", null);
                AccountManager.getInstance().client.login(new GoogleLogin("YOUR_CLIENT_ID.apps.googleusercontent.com"));
            } else if (view == this.inviteButton) {
                DialogManager.show(3, null);
            }
        }
    }

    /**
     * Inflates the layout and styles the card. It then builds the Google and invite buttons in
     * code and hands each to LayoutUtils.replaceView with a placeholder found by id in
     * premium_login_view.
     */
    public LoginView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.premium_login_view, this);
        setBackgroundColor(Colors.background);
        MaterialCardView materialCardView = findViewById(R.id.login_view_card);
        materialCardView.setStrokeColor(Colors.accent);
        materialCardView.setStrokeWidth(LayoutUtils.dp(3.0f));
        this.avatarView = findViewById(R.id.user_avatar);
        this.userNameView = findViewById(R.id.user_name);
        this.userNameView.setTextColor(Colors.textPrimary);
        this.googleButton = new AlignableItemView(getContext());
        this.googleButton.setSize(LayoutUtils.dp(20.0f), LayoutUtils.dp(20.0f));
        this.googleButton.imageView.setImageResource(R.drawable.google);
        this.googleButton.setAlign(1);
        this.googleButton.textView.setTextSize(15.0f);
        this.googleButton.textView.setText("Login in with GOOGLE");
        this.googleButton.textView.setTextColor(Colors.textSecondary);
        this.googleButton.setOnClickListener(this);
        LayoutUtils.setRoundedBorder(this.googleButton, Colors.textPrimary, LayoutUtils.dp(6.0f));
        LayoutUtils.replaceView(findViewById(R.id.login_view_google_login_button_divider), this.googleButton);
        this.planBadge = (TextView) findViewById(R.id.user_plan);
        this.planBadge.setTextColor(Colors.textPrimary);
        this.planBadge.setBackgroundColor(Colors.badgeBackground);
        this.planBadge.setText("FREE");
        this.premiumLabel = (TextView) findViewById(R.id.user_premium);
        this.premiumLabel.setTextColor(Colors.textPrimary);
        this.premiumLabel.setBackgroundColor(Colors.badgeBackground);
        // The label starts hidden and empty; updatePremiumState shows it only for config status 1.
        this.premiumLabel.setVisibility(View.GONE);
        this.premiumLabel.setText("");
        this.inviteButton = new AlignableItemView(getContext());
        this.inviteButton.setSize(LayoutUtils.dp(20.0f), LayoutUtils.dp(20.0f));
        this.inviteButton.imageView.setImageResource(R.drawable.share);
        this.inviteButton.textView.setTextColor(Colors.accent);
        this.inviteButton.textView.setText("Invite friends");
        this.inviteButton.setOnClickListener(this);
        LayoutUtils.replaceView(findViewById(R.id.view_divider_invite), this.inviteButton);
        // Run here so the fields just found are filled before attach; onAttachedToWindow runs it
        // again to pick up changes made while detached.
        updateLoginState();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AccountManager.getInstance().addListener(this);
        ListenerSet listeners = FeedbackApi.getInstance().listeners;
        // The session is opened and refreshed only when add returns true, so an attach that finds
        // the view already registered does not reopen it.
        if (listeners.add(this)) {
            listeners.getSession().open();
            listeners.getSession().refresh();
            refreshUi();
        }
        ConfigHolder.getInstance().addListener(this);
        BillingManager.getInstance().addPurchaseListener(this);
        updateLoginState();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AccountManager.getInstance().removeListener(this);
        FeedbackApi.getInstance().listeners.remove(this);
        ConfigHolder.getInstance().listeners.remove(this);
        BillingManager.getInstance().removeListener(this);
    }

    @Override
    public final void refreshUi() {
        MainThread2.post(new androidx.core.widget.u2bb_2(this, 2));
    }

    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // The runnable is posted for every state change; only the choice of toast depends on the
        // values.
        MainThread2.post(new ViewRunnable(this, 1));
        // Only login_ok (3) at cache state 4 toasts success. Login state 4 (login_fail) toasts failure;
        // other changes only refresh.
        if (cacheState == 4 && loginState == 3) {
            LayoutUtils.showToast("Login success");
        } else if (loginState == 4) {
            LayoutUtils.showToast("Login fail, please retry later");
        }
    }

    public final void updateLoginState() {
        // Skips all work while avatarView is still unset.
        if (this.avatarView != null) {
            UserProfile userProfile = FeedbackApi.getInstance().getSnapshot();
            // A user counts as logged in only when the account's userId is above 0.
            boolean loggedIn = AccountManager.getInstance().getAccount().userId.value.intValue() > 0;
            CacheManager cacheManager = CacheManager.getInstance();
            // When logged out, the URL is forced to empty, so no image load starts and the
            // ImageView keeps whatever it already shows.
            String avatarUrl = loggedIn ? userProfile.avatar.value : "";
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadTask task = new ImageLoadTask(cacheManager, 2131231116, 320, avatarUrl, this.avatarView);
                TaskExecutor.post(task);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the name shows only when logged in and the
            // Google button only when logged out.
            this.userNameView.setVisibility(loggedIn ? 0 : 8);
            // The nickname is set even when logged out; it just stays hidden.
            this.userNameView.setText(userProfile.nick.value);
            this.googleButton.setVisibility(!loggedIn ? 0 : 8);
            updatePremiumState();
        }
    }

    @Override
    public final void onRefresh(int i) {
        MainThread2.postDelayed(300L, new com.facebook.login.u2bbu2bd_2(this, 1));
    }

    public final void updatePremiumState() {
        if (this.planBadge != null) {
            int planType = ConfigHolder.getInstance().getStatus();
            // Status 1 gives PREM in the accent colour and shows the label; any other status gives
            // FREE and hides it.
            boolean contains = planType == 1;
            List<Product> purchases = BillingManager.getInstance().getActiveProducts();
            this.planBadge.setText(contains ? "PREM" : "FREE");
            this.planBadge.setBackgroundColor(contains ? Colors.accent : Colors.badgeBackground);
            String str = "";
            if (planType == 1) {
                // Each match overwrites str, so the last subscription with a matching product
                // wins. Example: subscriptions [a, b] against products [b, a] ends with b's title.
                for (PurchaseInfo next : (ArrayList<PurchaseInfo>) this.subscriptions) {
                    for (Product next2 : purchases) {
                        if (next.productId.value.equals(next2.getProductId())) {
                            str = next2.title.value;
                        }
                    }
                }
            }
            // When status is 1 and nothing matches, the label is shown but empty.
            this.premiumLabel.setVisibility(contains ? 0 : 8);
            this.premiumLabel.setText(str);
        }
    }

    @Override
    public final void onPurchasesResponse(int i, List<PurchaseInfo> list) {
        // Only response code 1 is acted on; the list goes with this view into a DeferredTask on
        // the main thread, and other codes are dropped.
        if (i == 1) {
            MainThread2.post(new DeferredTask(0, this, list));
        }
    }
}
