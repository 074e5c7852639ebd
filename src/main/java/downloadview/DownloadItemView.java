package downloadview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.bidmachine.R;
import media.download.PlaylistTask;

/**
 * One downloaded episode: its title, download status and percentage, a progress bar and the
 * play/pause icon. Its progress listener refreshes it on the main thread (RtpProgressRunnable
 * kind 1) with the episode's task.
 */
public class DownloadItemView extends LinearLayout {
    public PlaylistTask task;
    public LinearLayout container;
    public TextView titleText;
    public TextView statusText;
    public TextView percentText;
    public ProgressBar progressBar;
    public Drawable defaultProgressDrawable;
    public Drawable altProgressDrawable;
    public ImageView actionIcon;

    public DownloadItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        container = this;
        titleText = new TextView(context);
        addView(titleText);
        LinearLayout row = new LinearLayout(context);
        statusText = new TextView(context);
        row.addView(statusText);
        percentText = new TextView(context);
        row.addView(percentText);
        actionIcon = new ImageView(context);
        row.addView(actionIcon);
        addView(row);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        defaultProgressDrawable = context.getResources().getDrawable(R.drawable.progress_drawable, null);
        altProgressDrawable = context.getResources().getDrawable(R.drawable.complete_drawable, null);
    }

    /** Listens to the episode's download progress for this view. */
    public static class ProgressListener {
        public final DownloadItemView view;

        public ProgressListener(DownloadItemView view) {
            this.view = view;
        }
    }
}
