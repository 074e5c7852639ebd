/*
 * Share dialog that shows a grid of share targets filtered by store availability, plus an invite
 * section whose visibility follows the store's invite config. While attached to a window it
 * listens to the store's ShareManager, and each result posts a CallbackTask that calls
 * refreshVisibility. Tapping a target logs the click, copies any non-empty ShareParams values onto
 * that target's ShareInfo, dismisses, and 250 ms later posts a ListenerTask that hands the
 * ShareInfo to the store. Tapping the outer container dismisses.
 */
package app.share.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smaato.sdk.R;

import java.util.ArrayList;

import app.download.logging.AppLogger;
import app.analytics.events.DialogEvents;
import app.dialog.BaseDialog;
import app.runtime.MainThread2;
import app.runtime.ResultStates;
import app.share2.ShareManager;
import app.share.item.ShareAdapter;
import app.share.item.ShareItem;
import app.share.item.ShareItemView;
import app.share.view.ShareConfigView;
import app.social.InviteConfig;
import app.social.ShareInfo;
import app.state2.Colors;
import app.store.AppStoreCache;
import app.util.LayoutUtils;
import json.JsonModel;
import json.JsonValue;

public final class ShareDialog extends BaseDialog implements View.OnClickListener,
        ResultStates.ResultListener, AdapterView.OnItemClickListener {

     /**
      * Dialog config with optional share overrides; each field starts as an empty string, and
      * onItemClick copies a field into the ShareInfo only when it is non-empty, so an unset field
      * keeps the target's own value.
      */
     public static final class ShareParams extends BaseDialog.DialogConfig {

        public JsonValue<String> urlField;

        public JsonValue<String> imageField;

        public JsonValue<String> descField;

        @Override
        public final void initFields() {
            putField(imageField = new JsonValue<>(""), "image");
            putField(descField = new JsonValue<>(""), "desc");
            putField(urlField = new JsonValue<>(""), "url");
        }
    }

    public View cardView;

    public View container;

    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * always pass the 500 ms debounce.
     */
    public long lastClickTime = 0L;

    public ShareAdapter gridAdapter;

    public GridView gridView;

    public View panel;

    public TextView descriptionView;

    public ShareConfigView shareInfoView;

    public TextView titleView;

    public ShareDialog(@NonNull Activity activity, BaseDialog.DialogConfig params, BaseDialog.DialogCallback callback) {
        super(activity, params, callback);
        setContentView(2131558513);
        container = findViewById(R.id.container);
        container.setOnClickListener(this);
        panel = findViewById(2131362015);
        // Only the first two radius values are 16dp; the other two are 0.
        LayoutUtils.setRoundedBackground(panel, LayoutUtils.color(0xf0f0f0), new float[] { LayoutUtils.dp(16), LayoutUtils.dp(16), 0, 0 });
        // The listener makes the panel clickable, so taps inside it are consumed by the panel and,
        // failing the v == container test, never dismiss the dialog.
        panel.setOnClickListener(this);
        cardView = findViewById(2131362361);
        LayoutUtils.setBorder(cardView, LayoutUtils.color(0xacacac), LayoutUtils.dp(4));
        titleView = (TextView) findViewById(io.bidmachine.R.id.title);
        titleView.setTextColor(Colors.titleColor);
        titleView.setText("Invite friends to unlock free premium!");
        descriptionView = (TextView) findViewById(2131362184);
        descriptionView.setTextColor(Colors.descriptionColor);
        descriptionView.setText("Get premium for free when your friends install and open the app using your share link!");
        shareInfoView = new ShareConfigView(getContext());
        View containerItem = findViewById(2131363005);
        LayoutUtils.replaceView(containerItem, shareInfoView);
        gridView = (GridView) findViewById(2131362338);
        gridAdapter = new ShareAdapter();
        gridView.setAdapter(gridAdapter);
        ArrayList<ShareItem> shareTargets = new ShareTargetList();
        // keep only targets that are present in the store and available
        shareTargets.removeIf(new ShareTargetFilter());
        // Clearing before adding leaves the adapter with exactly the filtered targets, and
        // notifyDataSetChanged makes the grid redraw; if every target was filtered out the grid
        // stays empty.
        gridAdapter.items.clear();
        if (!shareTargets.isEmpty()) {
            gridAdapter.items.addAll(shareTargets);
        }
        gridAdapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ShareManager shareManager = AppStoreCache.getInstance().store;
        // Only when addListener returns true is the current state code delivered: it is read under
        // the holder's read lock, and handled after the unlock.
        if (shareManager.addListener(this)) {
            int result = shareManager.getState().current();
            shareManager.getState().unlock();
            onResult(result);
        }
        refreshVisibility();
    }

    @Override
    public final void onClick(View v) {
        // Clicks within 500 ms of the last accepted one are dropped without updating
        // lastClickTime, e.g. accepted at 10000, dropped at 10300, accepted at 10600.
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        if (v == container) {
            dismiss();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with addListener in onAttachedToWindow so no results reach the dialog after it
        // leaves the window.
        AppStoreCache.getInstance().store.removeListener(this);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof ShareItemView) {
            ShareItem shareItem = ((ShareItemView) view).getItem();
            if (shareItem != null) {
                // The label is just the item key, e.g. "clipboard".
                String label = String.format("%s", shareItem.key);
                JsonModel target = AppStoreCache.getInstance().lookup(shareItem.key);
                AppLogger.AppLogSink fields = new AppLogger.AppLogSink();
                fields.dataBrief.setValue(((ShareInfo) target).channel.value);
                DialogEvents.logDialogClick(this, label, fields);
                // look up the ShareInfo of the chosen target and copy the configured params
                ShareInfo message = AppStoreCache.getInstance().lookup(shareItem.key);
                ShareParams sharedParams = null;
                if (config instanceof ShareParams) {
                    sharedParams = (ShareParams) config;
                }
                if (sharedParams != null) {
                    if (!sharedParams.imageField.value.isEmpty()) {
                        String value = sharedParams.imageField.value;
                        message.image.setValue(value);
                    }
                    if (!sharedParams.descField.value.isEmpty()) {
                        String value = sharedParams.descField.value;
                        message.desc.setValue(value);
                    }
                    if (!sharedParams.urlField.value.isEmpty()) {
                        String value = sharedParams.urlField.value;
                        message.url.setValue(value);
                    }
                }
                dismiss();
                // The ShareInfo was changed in place above; the share itself runs 250 ms after
                // dismiss, through MainThread2.
                MainThread2.postDelayed(250, new ListenerTask(message, 0));
            }
        }
    }

    @Override
    public final void onResult(int status) {
        // The status is ignored: any result triggers a full refresh, posted as CallbackTask type 0
        // instead of being run directly.
        MainThread2.post(new CallbackTask(this, 0));
    }

    public final void refreshVisibility() {
        ShareManager shareManager = AppStoreCache.getInstance().store;

        shareManager.lock3.readLock().lock();
        // Only the config reference is read under the read lock; its fields are used below after
        // unlocking.
        InviteConfig shareConfig = shareManager.shareConfig;
        shareManager.lock3.readLock().unlock();

        int bonusCount = shareConfig.invite.enableFlag.value.intValue();
        // Any positive enableFlag shows the title, description and invite view and passes the
        // config on; 0 or a negative value hides all three with GONE, while the target grid stays
        // visible.
        boolean isShareAvailable = bonusCount > 0;
        titleView.setVisibility(isShareAvailable ? View.VISIBLE : View.GONE);
        descriptionView.setVisibility(isShareAvailable ? View.VISIBLE : View.GONE);
        shareInfoView.setVisibility(isShareAvailable ? View.VISIBLE : View.GONE);
        if (isShareAvailable) {
            shareInfoView.setShareConfig(shareConfig);
        }
    }

    @Override
    public final String getKey() {
        return "share";
    }
}
