/*
 * Shows an end-of-unlock message with an Extend and a Skip button and turns taps on them into
 * player actions. The constructor inflates the layout and wires both buttons to this view's
 * onClick, and setSpace fills the message from a number of seconds. onClick debounces taps and
 * logs a page click tagged with the current ad config's id. It then hides the listener's view and
 * either marks the rewarded-video cache entry stale or asks AdPlayerManager to skip the ad. Both
 * actions need a callback set through setCallback; without one, a tap only updates the debounce
 * time.
 */
package ad.player.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ad.player.view.PlayerCtrlSceneView;
import app.ads5.AdManager;
import app.analytics.events.PageEvents;
import app.download.logging.AppLogger;
import app.player2.AdPlayerManager;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.data.source.PromoSlot;
import json.cache.AdConfigCache;

public final class ExtendSkipView extends ConstraintLayout implements View.OnClickListener {
    public TextView messageView;
    public TextView extendButton;
    public TextView skipButton;
    public ExtendSkipListener callback;
    /**
     * Epoch milliseconds of the last accepted tap; the initial 0 lets the first tap through.
     */
    public long lastClickTime = 0;

    public ExtendSkipView(@NonNull Context context) {
        super(context);
        LayoutInflater.
                from(context).
                inflate(R.layout.app_scene_view, this);

        messageView = (TextView) findViewById(R.id.message);

        extendButton = (TextView) findViewById(R.id.extend_video);
        extendButton.setText("Extend Unlock");
        extendButton.setTextColor(Colors.EXTEND_COLOR);
        extendButton.setOnClickListener(this);
        LayoutUtils.roundCorners(extendButton, Colors.HIGHLIGHT_COLOR, LayoutUtils.dp(6f));

        skipButton = (TextView) findViewById(R.id.skip_video);
        skipButton.setTextColor(Colors.SKIP_COLOR);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(this);

    }

    @Override
    public final void onClick(View view) {
        // Taps less than 500 ms after the last accepted one are dropped. The time is recorded
        // before the branches, so an Extend tap refused because the ad is not ready still restarts
        // the window.
        if (System.currentTimeMillis() - lastClickTime < 500L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (view == extendButton) {
            if (!AdManager.getInstance().isFullReady(true)) {
                return;
            }
            if (callback != null) {
                // The callback is always the hosting scene view.
                View sceneView = (PlayerCtrlSceneView) callback;
                PromoSlot current = AdPlayerManager.getInstance().getAdConfig();
                // A missing ad config logs a null media id instead of failing.
                Long itemId = current != null ? current.getId() : null;
                AppLogger.AppLogSink eventData = new AppLogger.AppLogSink();
                eventData.setMediaId(itemId);
                PageEvents.logPageClick(sceneView, "player$ads$result$extend", eventData);
                sceneView.setVisibility(View.INVISIBLE);
                AdConfigCache.getInstance().markStale("ads_rv_video_play");
            }
        } else if (view == skipButton) {
            if (callback != null) {
                View sceneView = (PlayerCtrlSceneView) callback;
                PromoSlot current = AdPlayerManager.getInstance().getAdConfig();
                Long itemId = current != null ? current.getId() : null;
                AppLogger.AppLogSink eventData = new AppLogger.AppLogSink();
                eventData.setMediaId(itemId);
                PageEvents.logPageClick(sceneView, "player$ads$result$skip", eventData);
                sceneView.setVisibility(View.INVISIBLE);
                AdPlayerManager.getInstance().skipAd();
            }
        }
    }

    public void setCallback(ExtendSkipListener listener) {
        this.callback = listener;
    }

    public void setSpace(int seconds) {
        // Integer division drops leftover seconds: 150 becomes 2, giving "2 minutes".
        int minutes = seconds / 60;
        String text = String.format("You have been unlocked \n %s \n of viewing time", minutes + " minutes");
        String extendMessage = minutes + " minutes";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        // The minutes phrase is found in the formatted text to place the spans. For 150 seconds it
        // starts at index 25, just after "You have been unlocked \n ", and ends at 34.
        int start = text.indexOf(extendMessage);
        int end = extendMessage.length() + start;
        // 15 with true means 15 dip, so the enlarged phrase scales with screen density.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        if (end > start) {
            builder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Colors.HIGHLIGHT_COLOR);
        if (end > start) {
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        messageView.setText(builder);
    }

    /**
     * Has no methods; it only types what setCallback accepts, and onClick casts it to
     * PlayerCtrlSceneView, so any other implementer would throw there.
     */
    public interface ExtendSkipListener {
    }
}
