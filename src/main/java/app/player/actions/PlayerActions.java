/*
 * Handles the player's cast, share and feedback actions and forwards visibility changes for a
 * video page and its player view. The cast, share and feedback actions read the current ad config,
 * video source and playing package from the AdPlayerManager singleton. Each builds a payload,
 * opens a dialog or page, and then logs a click event named after the action against the player
 * view. The page and view are held only through weak references, so either may have been collected
 * when an action runs.
 */
package app.player.actions;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import app.dialog.DialogManager;

import videoview.VideoPlayerView2;

import app.user.config.PlayPackage;

import app.data.source.PromoSlot;
import app.data.source.StreamSource;
import app.data.source.StreamUrl;

import app.video.VideoPage;

import app.util.LayoutUtils;

import app.cast.ui.CastDialog;

import app.share.ui.ShareDialog;

import app.download.logging.AppLogger;

import app.analytics.events.PageEvents;

import app.premium.PremiumView;

import app.config.ConfigHolder;

import app.player2.AdPlayerManager;

import json.JsonModel;

import app.task.TaskExecutor;

import app.feedback.FeedbackView;

public final class PlayerActions implements VideoPlayerView2.Callback {

    /**
     * Because these are weak references, get() can return null once the page or view is gone;
     * setVisible checks for this before using the page.
     */
    public WeakReference<VideoPage> listenerRef;
    public WeakReference<VideoPlayerView2> viewRef;

    /**
     * Holds the last value passed to setVisible.
     */
    public boolean visible = false;

    public PlayerActions(VideoPage listener, VideoPlayerView2 view) {
        this.listenerRef = new WeakReference<>(listener);
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Returns silently when the ad, source or playing package is missing, and logs an error when
     * there is no stream url or matching ad source. When the "video_cast" flag is off, it records
     * a premium scene at the view's name plus "cast" instead of opening the cast dialog. The click
     * log carries the url and the ad source JSON in both branches.
     */
    public final void startCast() {
        PromoSlot ad = AdPlayerManager.getInstance().getAdConfig();
        StreamSource source = AdPlayerManager.getInstance().getVideoConfig();
        if (ad == null || source == null) {
            return;
        }
        PlayPackage playing = AdPlayerManager.getInstance().getPlayer();
        if (playing == null) {
            return;
        }

        // Prefer the stream at level 3, otherwise fall back to the currently playing url.
        JsonModel us = source.findClosestLevel(3);
        if (us == null) {
            us = playing.playUrl;
        }
        if (us == null) {
            LayoutUtils.logError("There is no valid url");
            return;
        }

        JsonModel srd = ad.findSource(playing.getSourceId());
        if (srd == null) {
            LayoutUtils.logError("There is no valid source");
            return;
        }

        // The cast package is rebuilt from JSON with the chosen url set on it, so the playing
        // package's own playUrl field is not reassigned.
        StreamUrl cu = new StreamUrl();
        cu.populate(us.toJson(), null);
        cu.setSid(playing.getSourceId());
        PlayPackage cast = new PlayPackage();
        cast.populate(playing.toJson(), null);
        cast.playUrl = cu;
        // The url is stored on the field and also through putField under the "playUrl" key.
        cast.putField(cu, "playUrl");

        if (!ConfigHolder.getInstance().isEnabled("video_cast")) {
            List<String> path = Arrays.asList(LayoutUtils.getViewName(viewRef.get()), "cast");
            boolean isPage = true;
            PremiumView.trackPremiumScene(path, isPage);
        } else {
            CastDialog.DialogState castState = new CastDialog.DialogState();
            castState.media = cast;
            DialogManager.show(6, castState);
        }

        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        String url = cu.getUrl();
        sink.dataUrl.setValue(url);
        String info = srd.toJsonString();
        sink.dataInfo.setValue(info);
        PageEvents.logPageClick(viewRef.get(), "cast", sink);
    }

    public final void share() {
        PromoSlot ad = AdPlayerManager.getInstance().getAdConfig();

        // With no ad config the share dialog still opens, but with null parameters.
        if (ad == null) {
            DialogManager.show(3, null);
        } else {
            ShareDialog.ShareParams state = new ShareDialog.ShareParams();
            String imageUrl = ad.shareImage.value;
            state.imageField.setValue(imageUrl);
            // An empty share image falls back to the ad's fallback image.
            if (state.imageField.value.isEmpty()) {
                String fallbackImage = ad.fallbackImage.value;
                state.imageField.setValue(fallbackImage);
            }
            String content = ad.getDescription();
            state.descField.setValue(content);

            DialogManager.show(3, state);
        }

        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        // The logged ad JSON leaves out its "sources" key; without an ad, an empty string is
        // logged.
        String adStr = ad == null ? "" : ad.toJsonExcluding(Arrays.asList("sources")).toString();
        sink.dataInfo.setValue(adStr);
        PageEvents.logPageClick(viewRef.get(), "share", sink);
    }

    public final void sendFeedback() {
        PromoSlot ad = AdPlayerManager.getInstance().getAdConfig();
        StreamSource source = AdPlayerManager.getInstance().getVideoConfig();
        if (ad == null || source == null) {
            return;
        }
        // If nothing is playing, a minimal package is built from the ad description as title, the
        // ad id and the source's id, so feedback still identifies the video.
        PlayPackage playing = AdPlayerManager.getInstance().getPlayer();
        if (playing == null) {
            playing = new PlayPackage();
            String title = ad.getDescription();
            playing.title.setValue(title);
            long pkId = ad.getId();
            playing.packageId.setValue(pkId);
            long sid = source.sourceId.value.longValue();
            playing.sourceId.setValue(sid);
        }

        String feedbackInfo = playing.toJsonString();
        // The feedback page opens as type 1, with the package as its addition (its title is shown).
        FeedbackView.reportFeedback(1, feedbackInfo);

        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        sink.dataBrief.setValue(playing.toJsonString());
        PageEvents.logPageClick(viewRef.get(), "feedback", sink);
    }

    /**
     * Also passes the flag to the page as its fullscreen state, if the page still exists.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
        VideoPage s = listenerRef.get();
        if (s != null) {
            s.setFullscreen(visible);
        }
    }
}
