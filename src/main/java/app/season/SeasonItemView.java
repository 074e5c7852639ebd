/*
 * One row of the season list: a title text plus click handling. A click, debounced to 500 ms,
 * walks from the row's callback to the adapter, then to the adapter's ExpandableSeasonView, then
 * to that view's callback. It collapses the picker and records the chosen index. It then tells the
 * EpisodeDialog to select that season and logs the click with the selected season as JSON without
 * its episodes.
 */
package app.season;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.Collections;

import app.analytics.events.DialogEvents;
import app.download.logging.AppLogger;
import app.ui.episodes.EpisodeDialog;

public final class SeasonItemView extends ConstraintLayout implements View.OnClickListener {

    public TextView titleView;

    public SeasonItem item;
    /**
     * Epoch milliseconds of the last accepted click; clicks less than 500 ms later are ignored.
     */
    public long lastClickTime = 0;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public SeasonItemView view;

        public ViewHolder(@NonNull SeasonItemView view) {
            super(view);
            this.view = view;
        }
    }

    public interface Listener {

    }

    public Listener callback;

    public void setCallback(Listener callback) {
        this.callback = callback;
    }

    public SeasonItemView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(2131558831, this);
        titleView = findViewById(R.id.title);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (callback != null) {
            SeasonItem season = item;
            // These casts require the callback to be a SeasonAdapter, its listener an
            // ExpandableSeasonView, and that view's callback an EpisodeDialog.
            SeasonAdapter adp = (SeasonAdapter) callback;
            SeasonAdapter.Listener listener = adp.listener;
            if (listener != null) {
                ExpandableSeasonView season2 = (ExpandableSeasonView) adp.listener;
                season2.expanded = false;
                season2.updateExpanded();
                // Setting the index and calling updateExpanded again recomputes the selection
                // flags and title for the chosen season.
                season2.selectedIndex = season.index.value;
                season2.updateExpanded();
                ExpandableSeasonView.Listener listener1 = season2.callback;
                if (listener1 != null) {
                    EpisodeDialog dialog = (EpisodeDialog) listener1;
                    dialog.selectSeason(season.index.value);
                    AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
                    // The episodes field is excluded from the logged summary.
                    sink.dataBrief.setValue(dialog.selectedSeason.toJsonExcluding(Collections.singletonList("episodes")).toString());
                    DialogEvents.logDialogClick(dialog, "season", sink);
                }
            }
        }
    }
}
