/*
 * A tappable caption row that styles a card from the item_caption layout and reports the chosen
 * caption when clicked. A click goes from the view to its callback, which must be a
 * CaptionAdapter, and then to that adapter's listener, which must be a CaptionPanel. The panel
 * provides the playing media used for logging and the action handler that receives the selection.
 * Repeat taps within 500 ms are dropped.
 */
package app.ui.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.bidmachine.R;

import app.report.view.AbstractMediaView;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.ui.common.ActionHandler;
import app.user.config.PlayPackage;
import app.analytics.events.PanEvents;
import app.download.logging.AppLogger;
import feedback.FeedbackApi;

public final class CaptionItemView extends ConstraintLayout implements View.OnClickListener {

    public MaterialCardView card;
    public TextView titleView;
    public ItemState item;
    public Callback callback;
    /**
     * Time of the last accepted click in epoch milliseconds; starting at zero lets the first click
     * pass.
     */
    public long lastClickTime;

    public CaptionItemView(@NonNull Context context) {
        super(context);
        this.lastClickTime = 0;
        LayoutInflater inflate = LayoutInflater.from(context);
        inflate.inflate(R.layout.item_caption, this);
        float radius = LayoutUtils.dp(6f);
        card = findViewById(R.id.card);
        card.setCardBackgroundColor(Colors.CARD_BACKGROUND);
        card.setRadius(radius);
        titleView = findViewById(R.id.title);
        titleView.setBackgroundColor(Colors.BACKGROUND);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Debounce: with lastClickTime at 1000, a tap at 1300 gives 300 < 500 and is ignored,
        // while a tap at 1600 passes and moves lastClickTime to 1600.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (callback != null) {
            // the callback is the adapter, whose listener is the owning panel
            CaptionAdapter.Listener listener = ((CaptionAdapter) callback).listener;
            if (listener != null) {
                // This cast throws ClassCastException when the listener is not a CaptionPanel; the
                // panel supplies playMedia and callback below.
                AbstractMediaView panel = (CaptionPanel) listener;
                if (item != null && item.config != null) {
                    AppLogger.AppLogSink event = new AppLogger.AppLogSink();
                    PlayPackage media = panel.playMedia;
                    // Extra and label are filled only when the panel has media; otherwise the
                    // event is still logged with both unset.
                    if (media != null) {
                        String mediaId = String.valueOf(media.packageId.value);
                        event.setExtra(mediaId);
                        event.setLabel(item.config.url.value);
                    }
                    PanEvents.logPanClick(panel, "", event);
                    // The click is recorded with FeedbackApi before the handler runs, so it is
                    // recorded even when the panel has no handler.
                    FeedbackApi.getInstance().updateValue(1, item.config.getLabel());
                    ActionHandler control = panel.callback;
                    if (control != null) {
                        control.handleAction(2, item.config);
                    }
                }
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public CaptionItemView view;

        public ViewHolder(@NonNull CaptionItemView itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
