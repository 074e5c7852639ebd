/*
 * Subscription panel built in the constructor: four fixed feature items placed into placeholders
 * of the inflated layout, plus an upgrade button, over a set background colour. Clicks on the
 * button or on the panel itself share one debounced handler that records a premium scene and logs
 * a page click. On attach it registers with the config holder and the billing registry; callbacks
 * carrying 2 or more post work through MainThread2. refreshUpgradeButton hides the panel for
 * config status 1 and picks the button label from the first active product.
 */
package app.ui3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.service.webos.lgcast.common.utils.ActivityHolder;
import com.connectsdk.service.webos.lgcast.common.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;

import app.runtime.CacheStatusCallback;
import app.runtime.MainThread2;
import app.runtime.RefreshStates;

import app.ui.refresh.AlignableItemView;

import app.premium.PremiumView;

import app.billing.Product;

import app.util.LayoutUtils;
import app.state2.Colors;
import app.config.ConfigHolder;
import app.billing.purchase.BillingManager;
import app.analytics.events.PageEvents;

public final class UpgradePanelView extends ConstraintLayout implements RefreshStates.RefreshListener, View.OnClickListener , CacheStatusCallback {
    public static final int DEFAULT_STATE;
    /**
     * Shared by both click sources, so a tap on the button and one on the panel within 500 ms
     * count as one.
     */
    public long lastClickTime = 0L;
    
    public AlignableItemView removeAdsItem;
    public AlignableItemView unlimitedItem;
    public AlignableItemView castItem;
    public AlignableItemView ultraHdItem;
    public TextView upgradeButton;
    
    public UpgradePanelView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558460, this);
        // Each of the four feature items gets the same setup: 22dp image size, align mode 1, a
        // 10sp two-line label, 2dp spacing, its own icon and the text colour, and is then attached
        // to its own placeholder.
        this.removeAdsItem = new AlignableItemView(this.getContext());
        this.removeAdsItem.setSize(LayoutUtils.dp(22.0F), LayoutUtils.dp(22.0F));
        this.removeAdsItem.setAlign(1);
        this.removeAdsItem.textView.setText("Remove\nAds");
        this.removeAdsItem.textView.setTextSize(10.0F);
        this.removeAdsItem.setSpace(LayoutUtils.dp(2.0F));
        this.removeAdsItem.imageView.setImageResource(2131231491);
        this.removeAdsItem.textView.setTextColor(Colors.TEXT_COLOR);
        // Passes the placeholder found in the inflated layout and the new item to
        // LayoutUtils.attach; the id must exist in that layout or null is passed.
        LayoutUtils.attach(this.findViewById(2131362942), this.removeAdsItem);
        this.unlimitedItem = new AlignableItemView(this.getContext());
        this.unlimitedItem.setSize(LayoutUtils.dp(22.0F), LayoutUtils.dp(22.0F));
        this.unlimitedItem.setAlign(1);
        this.unlimitedItem.textView.setText("Unlimited\nDownload");
        this.unlimitedItem.textView.setTextSize(10.0F);
        this.unlimitedItem.setSpace(LayoutUtils.dp(2.0F));
        this.unlimitedItem.imageView.setImageResource(2131231497);
        this.unlimitedItem.textView.setTextColor(Colors.TEXT_COLOR);
        LayoutUtils.attach(this.findViewById(2131362944), this.unlimitedItem);
        this.castItem = new AlignableItemView(this.getContext());
        this.castItem.setSize(LayoutUtils.dp(22.0F), LayoutUtils.dp(22.0F));
        this.castItem.setAlign(1);
        this.castItem.textView.setText("Cast the\nScreen");
        this.castItem.textView.setTextSize(10.0F);
        this.castItem.setSpace(LayoutUtils.dp(2.0F));
        this.castItem.imageView.setImageResource(2131231494);
        this.castItem.textView.setTextColor(Colors.TEXT_COLOR);
        LayoutUtils.attach(this.findViewById(2131362943), this.castItem);
        this.ultraHdItem = new AlignableItemView(this.getContext());
        this.ultraHdItem.setSize(LayoutUtils.dp(22.0F), LayoutUtils.dp(22.0F));
        this.ultraHdItem.setAlign(1);
        this.ultraHdItem.textView.setText("Ultra HD\nVideo");
        this.ultraHdItem.textView.setTextSize(10.0F);
        this.ultraHdItem.setSpace(LayoutUtils.dp(2.0F));
        this.ultraHdItem.imageView.setImageResource(2131231500);
        this.ultraHdItem.textView.setTextColor(Colors.TEXT_COLOR);
        LayoutUtils.attach(this.findViewById(2131362945), this.ultraHdItem);
        // The button comes from the inflated layout rather than being created; its label starts as
        // Upgrade and refreshUpgradeButton may replace it.
        this.upgradeButton = this.findViewById(2131363137);
        this.upgradeButton.setText("Upgrade");
        LayoutUtils.styleText(this.upgradeButton, Colors.TEXT_COLOR, LayoutUtils.dp(10.0F));
        // The button and, below, the panel itself both route clicks into the same onClick.
        this.upgradeButton.setOnClickListener(this);
        LayoutUtils.attach(this.findViewById(2131363137), this.upgradeButton);
        // Must run after the button is looked up, since refreshUpgradeButton writes its text;
        // calling it earlier would throw NullPointerException.
        this.refreshUpgradeButton();
        this.setOnClickListener(this);
        this.setBackgroundColor(Colors.BACKGROUND_COLOR);
    
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this panel with the config holder and with the billing registry each time it
        // is attached to a window.
        ConfigHolder.get().addObserver(this);
        BillingManager.getInstance().registry.addListener(this);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the panel from the config holder when it leaves the window.
        ConfigHolder.get().removeListener(this);
    }
    
    @Override
    public void onRefresh(int state) {
        // States below 2 are ignored; for 2 and above a DeviceInfo built from this panel and 2 is
        // posted through MainThread2 rather than run in the calling thread.
        if (state >= 2) {
            MainThread2.post(new DeviceInfo(this, 2));
        }
        
    }
    
    @Override
    public void onCacheStatus(int status) {
        // Same threshold as onRefresh: statuses below 2 are ignored, otherwise an ActivityHolder
        // built from this panel and 2 is posted through MainThread2.
        if (status >= 2) {
            MainThread2.post(new ActivityHolder(this, 2));
        }
        
    }
    
    @Override
    public void onClick(View v) {
        // Ignore clicks that come within 500 ms of the previous one
        long currentTime = System.currentTimeMillis();
        long time = currentTime - this.lastClickTime;
        // Example: an accepted click at 1000 ms makes one at 1400 ignored, but one at 1500 is
        // accepted.
        if (time < 500L) return;
        this.lastClickTime = System.currentTimeMillis();
        // Records the premium scene as this panel's page name followed by subscribe, with the flag
        // true, then logs a subscribe click for this page with no extra data.
        PremiumView.trackPremiumScene(Arrays.asList(LayoutUtils.getPageName(this), "subscribe"), true);
        PageEvents.logPageClick(this, "subscribe", null);
    }
    
    
    public final void refreshUpgradeButton() {
        // Status 1 sets GONE (8), any other value VISIBLE (0); e.g. status 0 or 2 keeps the panel
        // shown.
        int status = ConfigHolder.get().getStatus();
        this.setVisibility(status == 1 ? 8 : 0);
        // The cast assumes getActiveProducts returns an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<Product> products = (ArrayList)BillingManager.getInstance().getActiveProducts();
        // Only the first active product is examined; with no products, or if its trial check
        // fails, the label falls through to Upgrade.
        if (!products.isEmpty()) {
            Product product = products.get(0);
            Product.Trial trial = product.getTrial();
            if (trial != null && trial.getRemaining() <= 0L) {
                this.upgradeButton.setText("Free Trial");
                // Returns early so the Upgrade label below does not overwrite Free Trial.
                return;
            }
        }
        
        this.upgradeButton.setText("Upgrade");
    }
    
    static {
        DEFAULT_STATE = 0;
    }
    
    /**
     * Lets the panel itself serve as a RecyclerView row view.
     */
    public static final class PanelHolder extends RecyclerView.ViewHolder {
        public PanelHolder(@NonNull UpgradePanelView itemView) {
            super(itemView);
        }
    }
}
