/*
 * Builds the premium tab page. It inflates premium_page, then creates a header icon bar, a
 * LoginView, a plan card view and a pay plan view in code, handing each to LayoutUtils.replaceView
 * with a placeholder view found by id. It also turns the terms sentence into two clickable spans
 * and fills the version line from the build channel. getKey returns the fixed key "tab$premium"
 * for this page.
 */
package app.ui4;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.buildinfo.BaseConfig;
import app.payment.ui.PayPlanView;
import beldavex.PlanCardView;
import app.state2.Colors;
import app.ui.widget2.IconView;
import app.util.LayoutUtils;
import app.util.LogTags;
import ui.pager.SelectablePage;

public final class PromoSlot extends SelectablePage {
    public TextView versionText;
    public TextView termsText;

    public IconView headerView;

    public PlanCardView footerView;

    public PayPlanView settingsView;
    public LoginView loginView;

    @Override
    public String getKey() {
        return "tab$premium";
    }

    public PromoSlot(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.premium_page, this);

        IconView Premium = new IconView(getContext());
        this.headerView = Premium;
        Premium.setMode(0);
        this.headerView.secondIcon.setImageResource(R.drawable.feedback);
        // FeedbackClickListener logs its click against this page.
        this.headerView.secondIcon.setOnClickListener(new FeedbackClickListener(this));
        this.headerView.thirdIcon.setImageResource(R.drawable.setting);
        this.headerView.thirdIcon.setVisibility(View.VISIBLE);
        this.headerView.thirdIcon.setOnClickListener(new ClickHandler(this, 0));
        View settingButton = findViewById(R.id.premium_try_cast_use_plugin_button);
        LayoutUtils.replaceView(settingButton, this.headerView);

        this.loginView = new LoginView(getContext());
        View loginView = findViewById(R.id.premium_user_info_view);
        LayoutUtils.replaceView(loginView, this.loginView);

        this.footerView = new PlanCardView(getContext());
        View footerGrid = findViewById(R.id.premium_plans_grid);
        LayoutUtils.replaceView(footerGrid, this.footerView);

        this.settingsView = new PayPlanView(getContext());
        View cardsView = findViewById(R.id.premium_cards_view);
        LayoutUtils.replaceView(cardsView, this.settingsView);

        this.termsText = this.findViewById(R.id.fast_menu_more_text);
        this.termsText.setTextColor(Colors.hintText);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append("Term of Service & Privacy Policy");

        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(this);
        TermsSpan termsSpan = new TermsSpan(this);

        // "Privacy Policy" spans 18..32, "Term of Service" spans 0..15.
        stringBuilder.setSpan(privacyLinkSpan, 18, 32, 33);
        stringBuilder.setSpan(termsSpan, 0, 15, 33);
        // LinkMovementMethod makes the spans respond to taps; without it, they would only be
        // drawn.
        this.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        this.termsText.setText(stringBuilder);

        this.versionText = this.findViewById(R.id.fast_menu_version_text);
        this.versionText.setTextColor(Colors.textSecondary);

        String channel = BaseConfig.getInstance().getBuildInfo().channel.value;

        String versionStr;
        // Only the "Google" channel leaves the channel name out. Example: with version name V,
        // "Google" gives "Version: V", and channel "Beta" gives "Version: Beta V". A null channel
        // takes the second branch and prints as null.
        if ("Google".equals(channel)) {
            versionStr = "Version:" + " " + LogTags.getVersionName();
        } else {
            versionStr = "Version: " + channel + " " + LogTags.getVersionName();
        }
        this.versionText.setText(versionStr);
    }
}
