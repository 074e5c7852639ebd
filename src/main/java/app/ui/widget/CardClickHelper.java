/*
 * Handles a tap on a feed card. It logs the card, records a page click that carries a JSON copy of
 * the card's fields, and notes a premium scene for VIP cards when that feature is off. It then
 * routes by card type: types 0 and 1 switch the player in place, open the video page or open a
 * risk page, depending on the risk level and the tapped view's tag; type 2000 only reports the
 * card's extra data.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.privaria.video.activity.PageActivity;
import com.privaria.video.activity.VideoActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.config.ConfigHolder;
import app.analytics.Analytics;
import app.analytics.events.PageEvents;
import app.util2.LogUtil;
import app.download.logging.AppLogger;
import feed.CardItem;
import app.page.launch.PageLauncher;
import stats.ImpressionTracker;
import app.player.queue.VideoSwitcher;
import app.runtime.MainThread2;
import app.premium.PremiumView;
import app.ui.CardParams;
import app.page.view.BaseView;
import app.util.LayoutUtils;
import app.video.VideoPage;
import app.video.VideoParams;

// ────────────────────────────────────────────────────────────────────────────────
// Click Helper — 点击事件中转
// ────────────────────────────────────────────────────────────────────────────────

public final class CardClickHelper {
    public static void onCardClick(@NonNull View view, @NonNull CardItem item) {
        LogUtil.logChunked("CardUtil " + "onClick Card:" + item.toJsonString());
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();

        // the click is logged with a copy of the card's fields
        CardItem copy = new CardItem();
        copy.id.set(item.getId());
        copy.title.set(item.title.value);
        copy.type.set(item.getType());
        copy.subtitle.set(item.getSubtitle());
        String cover = item.poster.value;
        copy.poster.set(cover);
        // The copy's cover info is dropped whenever the poster string it received is non-empty.
        if (copy.coverInfo != null && !cover.isEmpty()) {
            copy.coverInfo = null;
        }
        copy.labels.set(item.labels.value);
        ArrayList<?> labelList = copy.labelList;
        if (labelList != null && !labelList.isEmpty()) {
            copy.labelList = null;
        }
        copy.category.set(item.category.value);
        ArrayList<?> categoryList = copy.categoryList;
        // The list is cleared before it is detached, so anything else holding the same list also
        // sees it empty.
        if (categoryList != null) {
            categoryList.clear();
            copy.categoryList = null;
        }
        copy.description.set(item.description.value);
        copy.link.set(item.link.value);
        copy.status.set(item.getStatus());
        copy.extra = item.extra;
        copy.source.set(item.source.value);
        copy.order.set(item.getOrder());
        sink.setExtra(copy.toJsonString());
        PageEvents.logPageClick(view, "card", sink);

        // The scene is tracked only when the card has the video_vip tag and the video_vip switch
        // is off; the view path plus "card" mark where the tap happened.
        if (item.getTags().contains("video_vip") && !ConfigHolder.getInstance().isEnabled("video_vip")) {
            PremiumView.trackPremiumScene(Arrays.asList(LayoutUtils.getViewPath(view), "card"),
                    true);
        }
        switch (item.getType()) {
            case 1:
            case 0:
                // A risk level above zero sends both card types to the risk page instead of
                // playback.
                if (ConfigHolder.getInstance().getConfig().risk.getLevel() <= 0) {
                    BaseView viewTag = LayoutUtils.getViewTag(view);
                    // Inside a video or video recommendation view, the player switches to this
                    // card's id in place without checking it. Elsewhere, a new video page is
                    // posted to the main thread only for a positive id, after the current video
                    // tasks finish.
                    if (viewTag != null && ("video$info$recommend".equals(viewTag.getKey()) || "video".equals(viewTag.getKey()))) {
                        long videoDuration = item.getId();
                        ImpressionTracker.getInstance().recordPlayer(true);
                        VideoSwitcher.getInstance().switchTo(videoDuration);
                    } else {
                        long videoDuration = item.getId();
                        if (videoDuration > 0L) {
                            ImpressionTracker.getInstance().recordPlayer(true);
                            VideoPage.finishVideoTasks();
                            VideoParams params = new VideoParams(videoDuration);
                            MainThread2.post(new PageLauncher(VideoActivity.class, "video", params));
                        }
                    }
                } else {
                    PageActivity.open("risk", new CardParams(item));
                }
                break;
            case 2000:
                Analytics.trackExtra(item.extra);
                break;
        }
    }
}
