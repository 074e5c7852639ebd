/*
 * Renders one episode row with a title, a download icon, a progress bar and a retry button, and
 * turns taps on them into selection, download-start or retry requests. Those requests go to the
 * episode's PlaylistController. While attached to a window, the view listens to that controller;
 * each state change posts a redraw, and state 9 also stores the last stream in the cache.
 * refreshControls maps the cached entry or the controller state to which controls are visible and
 * which icon image is shown. The episode field must be set, as EpisodeAdapter does on bind, before
 * the view is attached or clicked.
 */
package app.episodes.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privaria.video.activity.VideoActivity;
import com.smaato.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.runtime.MainThread2;
import app.runtime.CacheStates;
import app.runtime.PlaylistStates;

import app.cast2.ViewRunnable;

import app.data.source.PromoSlot;
import app.data.source.StreamUrl;
import app.data.source.Episode;

import media.download.PlaylistTask;

import app.util.LayoutUtils;

import app.state2.Colors;
import app.analytics.events.DialogEvents;
import app.analytics.events.PageEvents;
import app.download.logging.AppLogger;
import app.premium.PremiumView;
import stats.ImpressionTracker;
import app.player2.AdPlayerManager;
import app.video.VideoPage;
import app.ui.episodes.EpisodeDialog;
import app.model5.SceneState;
import app.config.ConfigHolder;
import app.playlist.PlaylistHolder;
import app.playback.PlaylistController;

public final class EpisodeItemView extends ConstraintLayout implements View.OnClickListener, PlaylistStates.PlaylistListener {

    /**
     * Episode dialog view list item holder.
     */
    public static final class EpisodeItemHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the adapter can reach the row view from a recycled holder without casting
         * itemView.
         */
        public EpisodeItemView view;

        public EpisodeItemHolder(@NonNull EpisodeItemView view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Episode dialog view list item callback.
     */
    public interface Callback {
    }

    /**
     * Episode dialog view container.
     */
    public View container;
    /**
     * Episode dialog view title text view.
     */
    public TextView titleView;
    /**
     * Episode dialog view icon image view.
     */
    public ImageView iconView;
    /**
     * Episode dialog view progress bar.
     */
    public ProgressBar progressBar;
    /**
     * Episode dialog view retry text view.
     */
    public TextView retryView;

    /**
     * Set by EpisodeAdapter on each bind. Listener registration uses the value present at attach
     * and detach time, so the controller notified is the one belonging to the episode set at
     * attach time.
     */
    public SceneState episode;

    public Callback callback;

    /**
     * Time of the last accepted tap in milliseconds; it applies to all three clickable views
     * together.
     */
    public long lastClickTime = 0L;

    public EpisodeItemView(@NonNull Context context) {
        super(context);

        // Inflates the row layout into this view itself, so the findViewById calls below find its
        // children.
        LayoutInflater.from(context).inflate(2131558517, this);

        container = findViewById(R.id.container);
        LayoutUtils.setRoundedBackground(container, Colors.itemBackground, LayoutUtils.dp(6f));

        titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setOnClickListener(this);

        iconView = findViewById(io.bidmachine.R.id.icon);
        iconView.setOnClickListener(this);

        progressBar = findViewById(2131362530);
        // Starts hidden; refreshControls decides later whether it shows.
        progressBar.setVisibility(INVISIBLE);

        retryView = findViewById(2131362999);
        retryView.setOnClickListener(this);
        retryView.setText("Retry");
        LayoutUtils.setRoundedBackground(retryView, Colors.accent, LayoutUtils.dp(6f));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Without an episode no controller is known, so no listener is added; the cast assumes
        // getInfo returns a PlaylistHolder.
        if (episode != null) {
            PlaylistStates playlistManager = episode.getInfo();
            ((PlaylistHolder) playlistManager).controller.addListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Mirrors the attach step, so a removed or recycled row stops receiving state callbacks.
        if (episode != null) {
            PlaylistStates playlistManager = episode.getInfo();
            ((PlaylistHolder) playlistManager).controller.removeListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // Example: a tap 300 ms after an accepted one is dropped; a tap 500 ms after it goes
        // through and becomes the new reference time.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }

        lastClickTime = System.currentTimeMillis();

        String action = null;
        if (view == titleView) {
            action = "episode";

            // Tapping an already selected episode only gets logged. The callback is taken to be
            // the EpisodeAdapter, whose listener is cast to EpisodeDialog.
            if (callback != null && !episode.select.value) {
                SceneState selected = episode;
                EpisodeAdapter.Listener listener = ((EpisodeAdapter) callback).listener;
                if (listener != null) {
                    EpisodeDialog dialog = (EpisodeDialog) listener;
                    if (selected != null) {
                        AppLogger.AppLogSink dialogSink = new AppLogger.AppLogSink();
                        String episodeId = selected.source.getId();
                        dialogSink.dataInfo.setValue(episodeId);
                        // The dialog click is logged with the episode id before any playback
                        // change.
                        DialogEvents.logDialogClick(dialog, "episode", dialogSink);

                        long showId = selected.source.getShowId();
                        long episodeNumberId = selected.source.getEpisodeId();
                        WeakReference<VideoActivity> reference = VideoPage.activityRef;
                        // The player impression and timing update happen only for a positive show
                        // id, but the dialog is dismissed either way.
                        if (showId > 0L) {
                            ImpressionTracker.getInstance().recordPlayer(true);
                            AdPlayerManager.getInstance().updateSceneTiming(showId, episodeNumberId);
                        }
                        dialog.dismiss();
                    }
                }
            }
        } else if (view == iconView) {
            action = "download";

            // Nothing starts when the cache already holds this show and episode, or when the
            // controller status is 8 or 9.
            PlaylistTask cacheState = CacheStates.cache().findSource(episode.source.getShowId(), episode.source.getEpisodeId());
            if (cacheState == null) {
                int state = episode.getInfo().controller.getStatus();
                if (state != 8 && state != 9) {

                    // With the video_dl flag off, the tap is reported as a premium prompt for this
                    // screen and the download action, and no download starts.
                    if (!ConfigHolder.getInstance().isEnabled("video_dl")) {
                        List<String> usages = Arrays.asList(LayoutUtils.getScreenName(this), "download");
                        PremiumView.trackPremiumScene(usages, true);
                    } else {
                        Episode source = episode.source;
                        PlaylistController controller = episode.getInfo().controller;
                        if (source != null) {
                            int current = controller.getStatus();
                            // Only restart the download from an idle, failed or finished state
                            if (Arrays.asList(0, 4, 7, 9).contains(current)) {
                                // The episode is replaced under the controller's write lock, so it
                                // does not change while another thread holds the read lock;
                                // setState(1) runs after the unlock.
                                controller.lock.writeLock().lock();
                                controller.episode = source;
                                controller.lock.writeLock().unlock();
                                controller.setState(1);
                            }
                        }
                    }
                }
            }
        } else if (view == retryView) {
            action = "retry";

            // Retry only moves the controller to state 10, with no cache or flag checks.
            episode.getInfo().controller.setState(10);
        }

        // Every recognised tap on the title, icon or retry button is logged as a page click with
        // the episode id, even when the branch above did nothing else.
        if (action != null) {
            AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
            logSink.dataInfo.setValue(this.episode.source.getId());
            PageEvents.logPageClick(this, action, logSink);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPlaylistState(int state) {
        // The redraw is posted through MainThread2 for every state, before state 9 gets its extra
        // handling.
        MainThread2.post(new ViewRunnable(this, 2));

        if (state == 9) {
            PromoSlot promoSlot = AdPlayerManager.getInstance().getAdConfig();

            PlaylistController controller = episode.getInfo().controller;
            controller.lock.readLock().lock();
            // The streams are copied while the read lock is held, so the list can be read safely
            // after unlocking.
            ArrayList<?> arrayList = new ArrayList<>(controller.streams);
            controller.lock.readLock().unlock();

            if (!arrayList.isEmpty()) {
                // The last stream in the list is the one stored; with an empty list nothing is
                // cached or recorded.
                StreamUrl streamUrl = (StreamUrl) arrayList.get(arrayList.size() - 1);

                CacheStates.cache().injectItem(promoSlot, episode.source, streamUrl);
                CacheStates.cache().recordPlayback(streamUrl.getUrl(), 0, promoSlot.getId(), episode.source.getEpisodeId());
            }
        }
    }

    @UiThread
    public final void refreshControls() {
        if (titleView == null || episode == null) {
            return;
        }

        // A cached entry takes precedence: when one is found, the controller state is ignored and
        // only the cached icon shows, with no progress bar or retry button.
        PlaylistTask state = CacheStates.cache().findSource(episode.source.getShowId(), episode.source.getEpisodeId());

        // Icon shown when the episode is already cached
        int iconRes = 2131231286;

        boolean progressVisible = false;
        boolean iconVisible = true;
        boolean retryVisible = false;
        if (state == null) {
            // Example: state 2 shows only the progress bar, and 4 or 7 show only the retry button.
            // State 8 keeps the icon with a third image, 9 keeps the cached icon, and any other
            // state shows the icon with the image used by the progress cases.
            switch (episode.getInfo().controller.getState()) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    progressVisible = true;
                    iconVisible = false;
                    iconRes = 2131231285;

                    break;
                case 4:
                case 7:
                    retryVisible = true;
                    iconVisible = false;
                    iconRes = 2131231285;

                    break;
                case 8:
                    iconRes = 2131231287;

                    break;
                case 9:
                    break;
                default:
                    iconRes = 2131231285;

                    break;
            }
        }

        // INVISIBLE rather than GONE keeps each control's layout space reserved while it is
        // hidden.
        progressBar.setVisibility(progressVisible ? VISIBLE : INVISIBLE);
        iconView.setVisibility(iconVisible ? VISIBLE : INVISIBLE);
        retryView.setVisibility(retryVisible ? VISIBLE : INVISIBLE);

        // The image is set even when the icon is hidden, so it is already correct when a later
        // state shows it.
        iconView.setImageResource(iconRes);
    }
}
