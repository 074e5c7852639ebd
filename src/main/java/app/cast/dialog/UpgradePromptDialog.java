/*
 * Offers a one-time premium upgrade prompt. showIfEligible asks DialogManager.show with id 8 only
 * when there is no subscription, the app mode is not 1, the "sp_guid_first_premium" preference is
 * unset, and the first active product has a trial. The constructor builds a title around the first
 * product's trial price, highlights that price, and writes the preference so every later
 * showIfEligible call returns false. Each click is logged and dismisses the dialog; the upgrade
 * button also starts a purchase of the first product's SKU.
 */
package app.cast.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.callbacks.CallbackSetTask;
import com.connectsdk.R;

import java.util.Arrays;
import java.util.List;

import app.analytics.events.DialogEvents;
import app.billing.purchase.BillingManager;
import app.config.ConfigHolder;
import app.dialog.BaseDialog;
import app.dialog.DialogManager;
import app.download.logging.AppLogger;
import app.prefs2.PrefsStore;
import app.billing.Product;
import subscription.SubscriptionManager;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.util2.LogUtil;

public final class UpgradePromptDialog extends BaseDialog implements View.OnClickListener {

    public View contentView;
    public TextView titleView;
    public View closeButton;
    public TextView upgradeButton;
    public TextView cancelButton;
    @Override
    public String getKey() { return "guid$first$premium"; }

    /**
     * Returns true only after the show request has been made; the caller learns from the result
     * whether the prompt was requested.
     */
    public static boolean showIfEligible() {
        boolean isPremium = SubscriptionManager.getInstance().getState().subscription.getCount() > 0;

        // A null or empty value means the prompt has not been shown yet; the constructor stores
        // "1" here.
        String flag = PrefsStore.getInstance().getString("sp_guid_first_premium", true);
        boolean debugMode = app.config2.AppConfig.getInstance().mode.value.intValue() == 1;

        List<Product> products;
        // The checks short-circuit in order, so products are fetched only when the earlier checks
        // pass, and get(0) runs only after isEmpty has ruled out an empty list.
        boolean shouldShow = !isPremium && !debugMode
                && (flag == null || flag.isEmpty())
                && !(products = BillingManager.getInstance().getActiveProducts()).isEmpty()
                && products.get(0).getTrial() != null;

        if (!shouldShow) {
            return false;
        }

        DialogManager.show(8, null);
        return true;
    }

    public UpgradePromptDialog(@NonNull Activity activity, DialogConfig config, DialogCallback callback) {
        super(activity, config, callback);
        setContentView(2131558507);
        contentView = findViewById(R.id.content);
        LayoutUtils.setRoundedBackground(contentView, Colors.CARD_BACKGROUND, LayoutUtils.dp(15.0F));
        closeButton = findViewById(com.smaato.sdk.R.id.close);
        closeButton.setOnClickListener(this);
        titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setTextColor(Colors.PRIMARY);

        // This default stays when there are no active products or the first product has no trial.
        String price = "$0.99";
        List<Product> products = BillingManager.getInstance().getActiveProducts();
        if (!products.isEmpty()) {
            Product.Trial trial = products.get(0).getTrial();
            if (trial != null) {
                // A positive trial amount produces a price text ending with the trial's display
                // price; an amount of zero or less shows "Free Trial" instead.
                if (trial.getAmount() > 0) {
                    price = android.support.v4.media.u2bbu2bcu2bd_2.ʽ("For only", " ").append(trial.getDisplayPrice()).toString();
                } else {
                    price = "Free Trial";
                }
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = String.format("There is a limited-time special offer available now.\n%s\nyou can obtain premium benefits!", price);
        builder.append(text);

        StyleSpan boldSpan = new StyleSpan(1);
        ForegroundColorSpan accentSpan = new ForegroundColorSpan(Colors.ACCENT);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(LayoutUtils.dp(18.0F));
        // All three spans cover the first occurrence of price in the formatted text; for "Free
        // Trial" that is 53 to 63, because the first sentence is 52 characters long and is
        // followed by a newline.
        int bBold=text.indexOf(price); int eBold=(text.indexOf(price)+price.length());
        int bAccent=text.indexOf(price); int eAccent=(text.indexOf(price)+price.length());
        int bSize=text.indexOf(price); int eSize=(text.indexOf(price)+price.length());

        // StyleSpan(1) is bold and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; each guard skips a
        // span whose range is empty.
        if (eBold > bBold) builder.setSpan(boldSpan, bBold, eBold, 33);
        if (eAccent > bAccent) builder.setSpan(accentSpan, bAccent, eAccent, 33);
        if (eSize > bSize) builder.setSpan(sizeSpan, bSize, eSize, 33);
        titleView.setText(builder);

        upgradeButton = findViewById(R.id.upgrade_button);
        upgradeButton.setTextColor(Colors.PRIMARY);
        upgradeButton.setText("Upgrade Now");
        upgradeButton.setOnClickListener(this);
        LayoutUtils.setRoundedBackground(upgradeButton, Colors.ACCENT, LayoutUtils.dp(6.0F));

        cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setTextColor(Colors.PRIMARY);
        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(this);

        // The preference is written as soon as the dialog is built, so the prompt counts as shown
        // even if the user leaves without tapping anything.
        PrefsStore.getInstance().putString("sp_guid_first_premium", "1", true);
    }

    @Override
    public void onClick(View view) {
        // The close and cancel branches only log; every branch, including a tap on an unknown
        // view, reaches the dismiss at the end.
        if (view == closeButton) {
            DialogEvents.logDialogClick(this, "close", null);
        } else if (view == cancelButton) {
            DialogEvents.logDialogClick(this, "cancel", null);
        } else if (view == upgradeButton) {
            DialogEvents.logDialogClick(this, "upgrade", null);
            List<String> sources = Arrays.asList("guid$first$premium", "upgrade");
            String joinedSources = String.join(",", sources);
            // The product list is read again at click time rather than reusing the one that priced
            // the title.
            List<Product> products = BillingManager.getInstance().getActiveProducts();
            Product product = !products.isEmpty() ? products.get(0) : null;
            String sku = product != null ? product.sku.value : null;
            String tag = LogTags.DEFAULT;
            LogUtil.logChunked("doSerialTask pay");
            // Without a SKU, no purchase starts and no detailed log is written, but the dialog
            // still dismisses; with one, a second "upgrade" event records the SKU and the joined
            // sources "guid$first$premium,upgrade".
            if (sku != null) {
                BillingManager.getInstance().purchaseProduct(sku, new CallbackSetTask());
                AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
                sink.dataBrief.setValue(sku);
                sink.dataUrl.setValue(joinedSources);
                DialogEvents.logDialogClick(this, "upgrade", sink);
            }
        }
        dismiss();
    }
}
