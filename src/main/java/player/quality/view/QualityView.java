/*
 * Shows one selectable video-quality card and turns a click into a quality switch, a premium
 * prompt, a login prompt or nothing. A click is debounced, then goes from the callback to its
 * Binding target, a QualityPanel. It compares the chosen level with what is playing, checks
 * account permissions and picks a branch. Each branch then records a page click with a label and
 * the current media's title and type. The constructor inflates the card layout and styles the card
 * and subtitle with one shared radius.
 */
package player.quality.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.bidmachine.R;

import java.util.Arrays;
import java.util.List;

import app.account.AccountManager;
import app.user.config.PermissionManager;
import app.user.config.PlayPackage;
import app.analytics.events.PageEvents;
import app.banner2.BannerAdView;
import app.download.logging.AppLogger;
import app.player.actions.PlayerActions;
import app.premium.PremiumView;
import app.report.view.AbstractMediaView;
import feedback.FeedbackApi;
import player.controls.PlayerControlView;
import videoview.VideoPlayerView2;
import app.data.source.VideoQuality;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class QualityView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Time in milliseconds of the last accepted click; zero lets the first click through.
     */
    public long lastClickTime = 0;

    public QualityItem item;

    public MaterialCardView cardView;
    public TextView titleView;
    public TextView subtitleView;

    public Callback callback;

    @Override
    public final void onClick(View view) {
        // Clicks within 500 ms of the last accepted one are dropped: after a click at 1000, one at
        // 1300 is ignored and one at 1500 is accepted.
        if ((System.currentTimeMillis() - lastClickTime) < 500) return;
        lastClickTime = System.currentTimeMillis();
        Callback callback = this.callback;
        if (callback != null) {
            QualityItem item = this.item;
            // The callback must be a Binding and its target a QualityPanel; any other type throws
            // ClassCastException.
            Binding.Target target = ((Binding) callback).target;
            if (target != null) {
                AbstractMediaView panel = (QualityPanel) target;
                if (item != null) {
                    PlayPackage current = panel.playMedia;
                    // nothing to do when the selected quality is already playing
                    if (current == null || item.quality != current.playUrl.getLevel()) {
                        // The parameters stay empty when no media is loaded, but they are still
                        // sent at the end.
                        AppLogger.AppLogSink params = new AppLogger.AppLogSink();
                        PlayPackage media = panel.playMedia;
                        if (media != null) {
                            String title = media.title.value;
                            params.setMediaTitle(title);
                            params.dataInfo.setValue("" + panel.playMedia.packageType.value);
                        }
                        // Display name for the level, used only to build the click label.
                        String name = VideoQuality.qualityNames.get(item.quality);
                        int quality = item.quality;
                        PermissionManager permissions = AccountManager.getInstance().getPermissions();
                        // Level 0 needs only a non-null permission set. Levels 1, 2 and 3 each
                        // need their own permission, and any other level is never allowed. For
                        // example, level 2 with video_hd granted passes, while level 2 with only
                        // video_sd falls through to the vip and login checks.
                        boolean allowed = permissions != null
                                && (quality == 0
                                || quality == 1 && permissions.hasPermission("video_sd")
                                || quality == 2 && permissions.hasPermission("video_hd")
                                || quality == 3 && permissions.hasPermission("video_fhd"));
                        String label;
                        if (allowed) {
                            // The new level is stored in feedback slot 0 before the host is told
                            // to switch.
                            FeedbackApi.getInstance().updateValue(0, item.quality);
                            label = String.format("quality$switch$%s", name);
                            Object host = panel.callback;
                            if (host != null) {
                                // Host action 1 carries the chosen level as a boxed Integer.
                                Integer value = item.quality;
                                ((BannerAdView) host).handleAction(1, value);
                            }
                        } else if (item.vipRequired) {
                            label = String.format("quality$vip$%s", name);
                            Object host = panel.callback;
                            if (host != null) {
                                List args = Arrays.asList(LayoutUtils.getSourceName(panel), label);
                                BannerAdView controller = (BannerAdView) host;
                                // The event is posted before the cast chain below; a null link
                                // ends the chain quietly, so the hide and the tracking can be
                                // skipped after the event has already gone out.
                                controller.presenter.postEvent(2);
                                BannerAdView.Listener listener = controller.callback;
                                if (listener != null) {
                                    PlayerControlView.ControlListener owner = ((PlayerControlView) listener).callback;
                                    if (owner != null) {
                                        VideoPlayerView2.Callback delegate = ((VideoPlayerView2) owner).callback;
                                        if (delegate != null) {
                                            ((PlayerActions) delegate).setVisible(false);
                                            // The flag passed here is the only difference from the
                                            // login branch, which passes false.
                                            PremiumView.trackPremiumScene(args, true);
                                        }
                                    }
                                }
                            }
                        } else if (item.loginRequired) {
                            label = String.format("quality$login$%s", name);
                            Object host = panel.callback;
                            if (host != null) {
                                List args = Arrays.asList(LayoutUtils.getSourceName(panel), label);
                                BannerAdView controller = (BannerAdView) host;
                                controller.presenter.postEvent(2);
                                BannerAdView.Listener listener = controller.callback;
                                if (listener != null) {
                                    PlayerControlView.ControlListener owner = ((PlayerControlView) listener).callback;
                                    if (owner != null) {
                                        VideoPlayerView2.Callback delegate = ((VideoPlayerView2) owner).callback;
                                        if (delegate != null) {
                                            ((PlayerActions) delegate).setVisible(false);
                                            PremiumView.trackPremiumScene(args, false);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A level that is neither allowed nor gated is still logged, with an
                            // empty label.
                            label = "";
                        }
                        // Runs for every click that gets past the same-quality check, whether or
                        // not a switch or prompt reached its target.
                        PageEvents.logPageClick(panel, label, params);
                    }
                }
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public QualityView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558759, this);
        setOnClickListener(this);
        // One radius in pixels, six dp, shared by the card corners and the subtitle background.
        float radius = LayoutUtils.dpToPx(6);
        // card view
        cardView = findViewById(2131362074);
        cardView.setCardBackgroundColor(Colors.cardBackground);
        cardView.setRadius(radius);
        // title /subtitle
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(2131362502);
        // The subtitle background uses the text color, with the radius in only two of the four
        // radius entries.
        LayoutUtils.setBackgroundWithRadii(subtitleView, Colors.textColor, new float[]{0, radius, 0, radius});
    }

    /**
     * Empty marker; onClick casts the implementation to Binding.
     */
    public interface Callback {
    }

    /**
     * Keeps the typed QualityView so binders don't need to cast itemView.
     */
    public static final class QualityViewHolder extends RecyclerView.ViewHolder {

        public QualityView view;

        public QualityViewHolder(@NonNull QualityView v) {
            super(v);
            view = v;
        }

    }
}
