/*
 * One row of the history list: a card with a thumbnail, title, watched position, duration and date
 * for one PlaybackRecord. bind stores the record and fills the views, and the three private
 * getters build the text lines from that stored record, returning empty text when none is set. A
 * click, throttled to one per 500 ms, logs a page-click event carrying the record's JSON without
 * its sources, then opens the video by the record's id and sid.
 */
package app.history;

import android.content.Context;
import android.support.v4.media.u2bbu2bcu2bd_2;
import android.support.v4.media.u2bcu2bd_2;
import android.support.v4.media.u2be_2;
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

import java.text.SimpleDateFormat;
import java.util.Arrays;

import app.analytics.events.PageEvents;
import app.ui.ImageLoader;
import app.download.logging.AppLogger;
import app.playback.PlaybackRecord;
import app.state2.Colors;
import app.video.VideoPage;

public final class HistoryItemView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * through.
     */
    public long lastClickTime = 0L;
    public TextView titleView;
    public TextView durationView;
    public TextView watchedView;
    public TextView dateView;
    public PlaybackRecord entry;
    public CardView cardView;
    public ImageView thumbnail;

    public HistoryItemView(@NonNull Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below look inside this row.
        LayoutInflater.from(context).inflate(2131558575, this);
        (cardView = (CardView) findViewById(2131362074)).setCardBackgroundColor(Colors.cardBackground);
        thumbnail = (ImageView) findViewById(2131362164);
        titleView = (TextView) findViewById(R.id.title);
        watchedView = (TextView) findViewById(2131363256);
        durationView = (TextView) findViewById(2131362223);
        dateView = (TextView) findViewById(com.applovin.mediation.adapters.facebook.R.id.date);
        setOnClickListener(this);
    }

    private String getDate() {
        PlaybackRecord entry = this.entry;
        if (entry == null) {
            return "";
        }
        // SimpleDateFormat treats the value as epoch milliseconds and formats it in the device's
        // default time zone.
        long longValue = entry.timestamp.value.longValue();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return u2bbu2bcu2bd_2.ʽ("Date", ": ").append(sdf.format(Long.valueOf(longValue))).toString();
    }

    private String getDuration() {
        PlaybackRecord entry = this.entry;
        if (entry == null) {
            return "";
        }
        long longValue = entry.duration.value.longValue();
        // Duration is in milliseconds. Example: 3725000 ms gives 3725 s and 62 min, hence 1 h. The
        // modulos leave 2 min and 5 s, shown as 01:02:05.
        long seconds = longValue / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        // Hours are not wrapped, so a duration of 100 hours or more prints three or more hour
        // digits.
        minutes %= 60;
        seconds %= 60;
        Object[] objArr = {hours, minutes, seconds};
        String str = String.format("%02d:%02d:%02d", objArr);
        return u2be_2.ʼ("Duration", ": ", str);
    }

    private String getWatched() {
        PlaybackRecord entry = this.entry;
        if (entry == null) {
            return "";
        }
        long duration = entry.duration.value.longValue();
        long position = entry.position.value.longValue();
        // Progress is position as a truncated whole percent of duration. A zero or negative
        // duration gives 0 instead of dividing by zero. Example: 90000 of 360000 gives 25.
        int progress = duration <= 0 ? 0 : (int) ((position * 100) / duration);
        long totalSeconds = position / 1000;
        long totalMinutes = totalSeconds / 60;
        // The same hours, minutes and seconds split as in getDuration, applied to the watched
        // position.
        long hours = totalMinutes / 0x3c;
        long minutes = totalMinutes % 0x3c;
        long seconds = totalSeconds % 0x3c;
        Object [] arr = new Object[3];
        arr[0] = hours;
        arr[1] = minutes;
        arr[2] = seconds;
        String positionStr = String.format("%02d:%02d:%02d", arr);

        StringBuilder sb = new StringBuilder();
        sb.append("Position: ");
        sb.append(positionStr);
        sb.append("  ");
        sb.append(progress);
        sb.append("%");
        return sb.toString();
    }

    @Override
    public final void onClick(View view) {
        // A click within 500 ms of the last accepted one is dropped. The time is stored before the
        // null check, so a click with no record still restarts the window.
        if (System.currentTimeMillis() - lastClickTime < 500L) {
            return;
        }
        this.lastClickTime = System.currentTimeMillis();
        if (entry == null) {
            return;
        }

        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        // The record's JSON, minus its sources field, becomes the event's data brief.
        String presentationHint = entry.toJsonExcluding(Arrays.asList(new String[] { "sources" })).toString();
        sink.dataBrief.setValue(presentationHint);
        PageEvents.logPageClick(this, "package", sink);
        VideoPage.openVideo(entry.getId(), entry.getSid());
    }

    @UiThread
    public final void bind(PlaybackRecord entry) {
        this.entry = entry;
        // A null record is still stored, but the views keep the previous record's text.
        if (entry != null && cardView != null) {
            // Entries with several sources get an "S<season>E<index>: " prefix
            String title = (this.entry.episodes.size() > 1)
                    ? u2bcu2bd_2.ʻ("S").append(this.entry.seasonIndex.value.intValue()).append("E")
                    .append(this.entry.sourceIndex.value.intValue()).append(": ").toString()
                    : "";
            // With one or no episodes the prefix is empty and only the title shows. With season 2
            // and source index 5 the text starts with "S2E5: ".
            title += this.entry.getTitle();
            titleView.setText(title);
            String url = this.entry.poster.value;
            // A null or empty poster URL falls back to fallbackImage.
            if (url == null || url.isEmpty()) {
                url = this.entry.fallbackImage.value;
            }
            ImageLoader.load(getContext(), thumbnail, url, 2131231113);
            watchedView.setText(getWatched());
            durationView.setText(getDuration());
            dateView.setText(getDate());
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same view typed as HistoryItemView, so callers reach bind without a cast; it hides
         * RecyclerView.ViewHolder's own itemView field.
         */
        public HistoryItemView itemView;

        public ItemViewHolder(@NonNull HistoryItemView view) {
            super(view);
            itemView = view;
        }
    }
}
