/*
 * Shows a list of cast devices, lets the user pick one and starts a connection to it. onStart
 * registers the dialog with the queue, slot and pool members of TimeSource and posts start events,
 * and onStop unregisters it and posts a closing event. A tap in a DeviceItemView row stores
 * selectedItem. onStatusChanged hands that device to the pool player along with the DialogState
 * media, and onReset passes it to a ConnectTask before dismissing.
 */
package app.cast.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.bidmachine.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.runtime.MainThread2;
import app.runtime.TimeSource;
import app.user.config.PlayPackage;
import app.cast2.RewardListRunnable;
import app.cast.dialog.ConnectTask;
import app.analytics.events.DialogEvents;
import app.download.logging.AppLogger;
import app.bid.download.DownloadRunnable;
import app.dialog.BaseDialog;
import app.ui.refresh.DebouncedClickView;
import app.ui.refresh.DecorationFactory;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.state2.Colors;
import app.task.TaskExecutor;
import app.cast.CastPlayer;
import model.status.DeviceItem;
import model.status.StatusCallback;
import model.status.StatusListener;
import model.status.ItemListener;

public final class CastDialog extends BaseDialog implements View.OnClickListener, DeviceAdapter.Listener,
        ItemListener, StatusListener, StatusCallback {

    @Nullable
    public TextView titleView;
    @Nullable
    public TextView infoView;
    @Nullable
    public ImageView closeButton;
    @Nullable
    public MaterialCardView cardView;
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public DeviceAdapter adapter;
    /**
     * The constructor gives this same instance to adapter.items, so the adapter shows whatever
     * this list holds; the adapter's listener is this dialog, which DeviceItemView casts back to
     * CastDialog.
     */
    public ArrayList items = new ArrayList();
    /**
     * Set by DeviceItemView.onClick and null until a row is tapped; onStatusChanged skips the
     * hand-over while it is null.
     */
    @Nullable
    public DeviceItem selectedItem = null;
    public long lastClickTime = 0L;

    public CastDialog(@NonNull final Activity context, @Nullable final DialogConfig config, @Nullable final DialogCallback callback) {
        super(context, config, callback);

        setContentView(2131558498);

        this.cardView = findViewById(2131362015);
        this.cardView.setCardBackgroundColor(Colors.cardBackground);

        this.titleView = findViewById(R.id.title);
        this.titleView.setTextColor(Colors.titleColor);
        this.titleView.setText("Searching...");

        this.closeButton = findViewById(com.smaato.sdk.R.id.close);
        this.closeButton.setOnClickListener(this);

        this.recyclerView = findViewById(2131362991);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.addItemDecoration(DecorationFactory.createDecoration(getContext(), RecyclerView.VERTICAL,
                LogTags.dp(2.0F)));
        this.recyclerView.setLayoutManager(layoutManager);

        this.adapter = new DeviceAdapter();
        this.adapter.items = this.items;
        this.adapter.listener = this;
        this.recyclerView.setAdapter(this.adapter);

        this.infoView = findViewById(2131362342);
        this.infoView.setTextSize(11);
        this.infoView.setTextColor(Colors.infoColor);
        final SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder();
        // The span offsets below are character indexes into this exact text, so editing it means
        // moving them too.
        spannableStringBuilder.append("1. Connect your phone and casting device to the same WiFi network.\n2. Supported casting devices:Chromecast, Xbox One and TVs with DLNA built-in.\n3. If it fails,try reconnecting to WiFi and reopening the app.\n* Some videos may not cast due to source restrictions.");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Colors.textColor);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(LayoutUtils.dp(12.0F));
        // 44 is the length of the first line up to and including 'to ', so 44 to 65 covers 'the
        // same WiFi network' without its period; 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        spannableStringBuilder.setSpan(styleSpan,
                44, 65, 33);
        spannableStringBuilder.setSpan(foregroundColorSpan,
                44, 65, 33);
        spannableStringBuilder.setSpan(absoluteSizeSpan,
                44, 65, 33);
        // Fresh span objects are needed, since setting one span instance again moves it;
        // StyleSpan(1) is Typeface.BOLD.
        StyleSpan styleSpan2 = new StyleSpan(1);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Colors.textColor);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(LayoutUtils.dp(12.0F));
        // 96 follows 'devices:' on the second line and 143 ends after 'built-in', before the
        // period.
        spannableStringBuilder.setSpan(styleSpan2,
                96, 143, 33);
        spannableStringBuilder.setSpan(foregroundColorSpan2,
                96, 143, 33);
        spannableStringBuilder.setSpan(absoluteSizeSpan2,
                96, 143, 33);
        this.infoView.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(final View view) {
        // Taps under 500 ms after the last accepted one are dropped without moving lastClickTime:
        // after a tap accepted at 1000 ms, a tap at 1300 ms is ignored and one at 1600 ms passes.
        if (System.currentTimeMillis() - this.lastClickTime < 500L) {
            return;
        }
        this.lastClickTime = System.currentTimeMillis();
        if (view == this.closeButton) {
            dismiss();
            final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
            // The media is logged as JSON without playUrls only when a DialogState with media is
            // set; the close click is logged either way.
            if (getState() != null && getState().media != null) {
                logSink.logDebug(getState().media.toJsonExcluding(Collections.singletonList("playUrls")).toString());
            }
            DialogEvents.logDialogClick(this, "close", logSink);
        }
    }

    @Override
    public void onItemsChanged(@Nullable final List<DeviceItem> items) {
        if (items == null) {
            return;
        }
        // Null lists are dropped; otherwise the list goes, with this dialog, to a
        // RewardListRunnable posted on the main thread.
        MainThread2.post(new RewardListRunnable(1, this, items));
    }

    @Override
    public void onReset() {
        // State and selection are read before dismiss; state is null when the config is not a
        // DialogState, and orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        final DialogState state = getState();
        final DeviceItem deviceItem = selectedItem;
        final boolean landscape = getContext().getResources().getConfiguration().orientation == 2;
        // If the connect task calls onCastAgain, dialog 6 opens with this same state object, so
        // the media outlives this dialog.
        final ActionForwarder onCastActionListener = new ActionForwarder(state);
        TaskExecutor.execute(new ConnectTask(deviceItem, landscape, onCastActionListener));
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        TimeSource.getInstance().queue.addListener(this);
        TimeSource.getInstance().slot.addListener(this);
        TimeSource.getInstance().pool.addListener(this);
        TimeSource.getInstance().slot.postEvent(5);
        MainThread2.postDelayed(100L, new ScanRestartTask());
    }

    @Override
    public void onStateChanged(final int i) {
        // State 3 asks for a group refresh of the card and any other state for an update; state 4
        // also posts a DownloadRunnable.
        if (i == 3) {
            DebouncedClickView.postGroupRefresh(this.cardView);
        } else {
            DebouncedClickView.postGroupUpdate(this.cardView);
        }
        if (i == 4) {
            MainThread2.post(new DownloadRunnable(this, 2));
        }
    }

    @Override
    public void onStop() {
        // This mirrors onStart. Listeners are removed first, so the closing event posted
        // next does not call back into this dialog.
        TimeSource.getInstance().queue.removeListener(this);
        TimeSource.getInstance().slot.removeListener(this);
        TimeSource.getInstance().pool.removeListener(this);
        TimeSource.getInstance().queue.postEvent(4);
        super.onStop();
    }

    @Override
    public void onStatusChanged(final int i) {
        if (i == 3) {
            DebouncedClickView.postGroupRefresh(this.cardView);
        } else {
            DebouncedClickView.postGroupUpdate(this.cardView);
        }
        // On status 4 the pool player may receive the media and selected device, provided its
        // status is 1, and the adapter is notified whether or not that hand-over happens.
        if (i == 4) {
            final DialogState state = getState();
            if (state != null && state.media != null) {
                final CastPlayer tracker = TimeSource.getInstance().pool;
                final PlayPackage media = state.media;
                final DeviceItem device = selectedItem;
                // Hand over media and device only when none are pending yet
                if (media != null && device != null && tracker.getStatus() == 1) {
                    // The write lock makes the null checks on state2 and deviceInfo and both
                    // assignments one step for other users of the lock.
                    tracker.lock.writeLock().lock();
                    if (tracker.state2 == null && tracker.deviceInfo == null) {
                        tracker.state2 = media;
                        tracker.deviceInfo = device;
                        // Unlocking before postEvent(2) sends the event without the write lock
                        // held; the else branch unlocks when a hand-over is already pending.
                        tracker.lock.writeLock().unlock();
                        tracker.postEvent(2);
                    } else {
                        tracker.lock.writeLock().unlock();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final DialogState getState() {
        // instanceof is false for null too, so a missing config and any other DialogConfig type
        // both give null; onReset passes that to ActionForwarder as is.
        if (this.config instanceof DialogState) {
            return (DialogState) this.config;
        }
        return null;
    }

    @NonNull
    @Override
    public String getKey() {
        return "cast";
    }

    public final static class DialogState extends DialogConfig {
        /**
         * Logged without playUrls on close and on device selection, and given to the pool player
         * as state2 on status 4.
         */
        public PlayPackage media;
    }
}
