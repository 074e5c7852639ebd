package videoview;

import android.view.View;

import com.google.android.exoplayer2.ui.SubtitleView;

/**
 * Watches the subtitle view's parent: when its height changes (fullscreen, PiP) the subtitle view
 * is laid out again, so its fractional text size follows the new height.
 */
public final class SubtitleLayoutListener implements View.OnLayoutChangeListener {
    public final VideoPlayerView2 owner;

    public SubtitleLayoutListener(VideoPlayerView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SubtitleView subtitleView = owner.playerView.getSubtitleView();
        if (subtitleView != null && bottom - top != oldBottom - oldTop) {
            subtitleView.requestLayout();
        }
    }
}
