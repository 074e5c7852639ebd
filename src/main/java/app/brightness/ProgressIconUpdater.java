package app.brightness;

import ui.progress.ProgressView;

/**
 * Runnable posted to the main thread that applies a volume percentage to the view's volume
 * indicator and swaps its icon to match.
 */
public final class ProgressIconUpdater implements Runnable {
    public final PlayerCtrlTouchView view;
    public final int progress;

//region Runnable

    public final void run() {
        int iconResId;
        PlayerCtrlTouchView view = this.view;
        int progress = this.progress;

        ProgressView progressView = view.volumeIndicator;
        progressView.setProgress(progress);

        // The bands are 100 and up, 50 to 99, 1 to 49, and 0 or below; for example, 70 selects
        // vol50.
        if (progress >= 100)
            iconResId = R.drawable.vol100;
        else if (progress >= 50)
            iconResId = R.drawable.vol50;
        else if (progress > 0)
            iconResId = R.drawable.vol1;
        else
            iconResId = R.drawable.vol0;

        progressView.iconView.setImageResource(iconResId);
    }

//endregion

    public ProgressIconUpdater(PlayerCtrlTouchView view, int progress) {
        this.view = view;
        this.progress = progress;
    }
}
