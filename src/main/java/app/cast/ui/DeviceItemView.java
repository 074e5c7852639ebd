/*
 * Renders one device row and turns a tap into a selection. A debounced click travels from this
 * view through its DeviceAdapter callback to the adapter's CastDialog listener, which gets the
 * device as selectedItem. The device is also offered to TimeSource, and a select event is logged.
 * DeviceAdapter sets device when binding, and ItemHolder keeps the typed view for that.
 */
package app.cast.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.Collections;

import model.status.DeviceItem;

import app.runtime.TimeSource;
import app.download.logging.AppLogger;
import app.analytics.events.DialogEvents;
import app.util.LayoutUtils;
import app.state2.Colors;

public final class DeviceItemView extends ConstraintLayout implements View.OnClickListener {

    @Nullable
    public TextView titleView;
    @Nullable
    public ImageView iconView;
    /**
     * Set by DeviceAdapter.onBindViewHolder; a click while it is null is debounced but records
     * nothing.
     */
    @Nullable
    public DeviceItem device;
    @Nullable
    public Callback callback;
    public long lastClickTime = 0L;

    public DeviceItemView(@NonNull final Context context) {
        super(context);

        LayoutInflater.from(context).inflate(2131558499, this);

        this.titleView = findViewById(R.id.title);
        this.titleView.setTextColor(Colors.textColor);
        LayoutUtils.setTextStyle(this.titleView, Colors.accentColor, LayoutUtils.dp(6.0F));
        this.iconView = findViewById(R.id.icon);

        setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Same 500 ms debounce as CastDialog.onClick, but kept per row, so taps on two different
        // rows are not throttled against each other.
        if (System.currentTimeMillis() - this.lastClickTime < 500L) return;
        this.lastClickTime = System.currentTimeMillis();
        if (this.callback != null) {
            final DeviceItem tag = this.device;
            // Both casts assume the row sits in a DeviceAdapter whose listener is a CastDialog;
            // anything else throws ClassCastException here.
            final DeviceAdapter deviceAdapter = (DeviceAdapter) this.callback;
            final DeviceAdapter.Listener listener = deviceAdapter.listener;
            if (listener != null) {
                final CastDialog dialog = (CastDialog) listener;
                if (tag != null) {
                    dialog.selectedItem = tag;
                    TimeSource.getInstance().offerItem(tag);
                    final AppLogger.AppLogSink dataInfo = new AppLogger.AppLogSink();
                    // The device JSON goes in as data info, while media JSON without playUrls is
                    // logged only when the dialog has media.
                    dataInfo.dataInfo.setValue(tag.toJsonString());
                    if (dialog.getState() != null && dialog.getState().media != null) {
                        dataInfo.logDebug(dialog.getState().media.toJsonExcluding(Collections.singletonList("playUrls")).toString());
                    }
                    DialogEvents.logDialogClick(dialog, "select", dataInfo);
                }
            }
        }
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    public interface Callback {}

    public final static class ItemHolder extends RecyclerView.ViewHolder {
        @Nullable
        public DeviceItemView itemView;

        public ItemHolder(@NonNull final DeviceItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
