/*
 * Builds each row in code and fills it from the shared items list. onCreateViewHolder makes a
 * vertical row with a title line and a horizontal bar that counts to 100. onBindViewHolder labels
 * the episode and sets the bar to the percent downloaded of its first stream.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.state2.Colors;
import app.util.LayoutUtils;
import media.download.DownloadTask;
import media.download.PlaylistTask;

/**
 * The downloaded episodes of one package (EpisodesPage): one row per episode with its season and
 * episode numbers, its title and the download progress of its stream.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.RowHolder> {
    /** Shared with the page, which refills it in place. */
    public ArrayList<PlaylistTask> items;

    /**
     * Keeps the two views built in onCreateViewHolder, so binding needs no lookups.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ProgressBar progressBar;

        public RowHolder(LinearLayout row, TextView titleView, ProgressBar progressBar) {
            super(row);
            this.titleView = titleView;
            this.progressBar = progressBar;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows until the page sets one.
        return items == null ? 0 : items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the episode's sid.
        return items.get(position).getSid();
    }

    @NonNull
    @Override
    public final RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = LayoutUtils.dp(12.0f);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleView = new TextView(parent.getContext());
        titleView.setTextColor(Colors.textColor);
        row.addView(titleView);
        ProgressBar progressBar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 lets the bound value be a plain percent.
        progressBar.setMax(100);
        row.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row, titleView, progressBar);
    }

    @Override
    public final void onBindViewHolder(@NonNull RowHolder holder, int position) {
        PlaylistTask episode = items.get(position);
        // Season index 2, source index 5 and title "Pilot" give "S2-E5 Pilot".
        holder.titleView.setText(String.format("S%d-E%d %s", episode.getSeasonIndex(), episode.getSourceIndex(),
                episode.title.value));
        // The first stream is the one being downloaded; none yet shows no progress.
        long current = 0L;
        long total = 0L;
        if (!episode.playUrls.isEmpty()) {
            DownloadTask task = episode.playUrls.get(0);
            current = task.current.value;
            total = task.getTotal();
        }
        // The product is taken before dividing so integer division keeps the percent: current 512
        // of total 2048 gives 51200 / 2048 = 25. An unknown total of 0 shows 0 rather than
        // dividing by zero.
        holder.progressBar.setProgress(total > 0L ? (int) (current * 100L / total) : 0);
    }
}
