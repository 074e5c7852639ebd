/*
 * Renders one watchlist row and opens the video when the row is tapped. bind stores the PromoSlot,
 * sets the title and poster, and fills three text lines. Those lines come from the playback record
 * that CacheStates returns for the item's id, so they reflect the cache at bind time and are not
 * updated afterwards. A click is debounced, logs the item as JSON without its sources, and then
 * opens the video with the record's sid, or 0 when nothing is cached.
 */
package app.watchlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import app.analytics.events.PageEvents;
import app.data.source.PromoSlot;
import app.download.logging.AppLogger;
import app.ui.ImageLoader;
import app.playback.PlaybackRecord;
import app.runtime.CacheStates;
import app.state2.Colors;
import app.video.VideoPage;

public final class WatchlistItemView extends ConstraintLayout implements View.OnClickListener {
    public CardView cardView;
    public TextView dateView;
    public TextView durationView;
    public TextView watchedView;
    public ImageView posterView;
    /**
     * Epoch milliseconds of the last accepted click. It starts at 0, so the first tap passes the
     * debounce.
     */
    public long lastClickTime = 0;

    public TextView titleView;
    public PromoSlot item;

    public WatchlistItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558570, this);

        cardView = findViewById(2131362074);
        cardView.setCardBackgroundColor(Colors.cardBackgroundColor);
        posterView = findViewById(2131362164);
        titleView = findViewById(R.id.title);
        watchedView = findViewById(2131363256);
        durationView = findViewById(2131362223);
        dateView = findViewById(com.applovin.mediation.adapters.facebook.R.id.date);

        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Taps within 500 ms of the last accepted one are dropped: a tap at 10,000 ms and another
        // at 10,300 ms open the video only once.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        // The time is stamped before the null check, so a tap on an unbound row still opens a new
        // 500 ms window.
        lastClickTime = System.currentTimeMillis();
        if (this.item == null) {
            return;
        }
        AppLogger.AppLogSink stats = new AppLogger.AppLogSink();
        // The sources field is left out of the JSON that is stored as the click's data brief.
        List<String> excludes = Arrays.asList("sources");
        JSONObject json = this.item.toJsonExcluding(excludes);
        String details = json.toString();
        stats.dataBrief.setValue(details);
        PageEvents.logPageClick(this, "package", stats);

        // With no cached playback record, the video is opened with 0 as its second argument.
        PlaybackRecord playbackHistory = CacheStates.cache().findEntry(this.item.getId());
        long id = 0;
        if (playbackHistory != null) {
            id = playbackHistory.getSid();
        }
        VideoPage.openVideo(this.item.getId(), id);
    }

    /**
     * Returns an empty string when no item is bound, but null when the item has no playback
     * record.
     */
    private String getDate() {
        if (this.item == null) {
            return "";
        }
        PlaybackRecord playbackHistory = CacheStates.cache().findEntry(this.item.getId());
        if (playbackHistory != null) {
            long value = playbackHistory.timestamp.value.longValue();

            // The timestamp is read as epoch milliseconds and formatted in the device's default
            // time zone and locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String formatted = formatter.format(value);

            return "Date" + ": " + formatted;
        }

        return null;
    }

    private String getDuration() {
        if (this.item == null) {
            return "";
        }
        PlaybackRecord playbackHistory = CacheStates.cache().findEntry(this.item.getId());
        if (playbackHistory != null) {
            long value = playbackHistory.duration.value.longValue();
            // The duration in milliseconds is split into hours, minutes and seconds: 3,725,000 ms
            // gives 01:02:05. Hours do not wrap, so 100 hours prints as 100.
            String durationInfo = "" + "Duration" + ": " + String.format("%02d:%02d:%02d", (value / 1000) / 60 / 60, (value / 1000) / 60 % 60, (value / 1000) % 60);
            return durationInfo;
        }

        return "";
    }

    private String getWatched() {
        if (this.item == null) {
            return "";
        }
        String watchedInfo = "";
        PlaybackRecord playbackHistory = CacheStates.cache().findEntry(this.item.getId());
        if (playbackHistory != null) {
            long v1 = playbackHistory.duration.value.longValue();
            long v2 = playbackHistory.position.value.longValue();
            // Truncated percentage of the duration the position has reached: 90,000 of 3,600,000
            // ms gives 2. A zero or negative duration yields 0 instead of dividing by zero.
            int percent = v1 <= 0 ? 0 : (int) (100 * v2 / v1);
            watchedInfo =
                    "" +
                            "Position" +
                            ": " +
                            String.format("%02d:%02d:%02d", (v2 / 1000) / 60 / 60, (v2 / 1000) / 60 % 60, (v2 / 1000) % 60) +
                            "  " +
                            percent +
                            "%";
            return watchedInfo;
        }
        return "";
    }

    /**
     * Reached on the main thread through DispatchTask. With a null item, or without the card view,
     * it only records the item and leaves the old texts in place.
     */
    @UiThread
    public final void bind(PromoSlot event) {
        this.item = event;
        if (this.item != null && this.cardView != null) {
            String title = this.item.getTitle();
            this.titleView.setText(title);

            String image = this.item.poster.value;
            // A missing or empty poster URL falls back to the item's fallbackImage.
            if (image == null || image.isEmpty()) {
                image = this.item.fallbackImage.value;
            }
            ImageLoader.load(
                    getContext(),
                    this.posterView,
                    image,
                    2131231113
            );

            this.watchedView.setText(getWatched());
            this.durationView.setText(getDuration());
            this.dateView.setText(getDate());
        }
    }

    /**
     * Keeps a typed reference to the row, so the adapter and DispatchTask can call bind without
     * casting itemView.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public WatchlistItemView view;

        public ItemHolder(@NonNull WatchlistItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }
}
