/*
 * Hosts video playback inside a page view: the constructor inflates the layout, fills its panels
 * with a player view, a recommendation feed, a savings badge and an upgrade panel, and registers
 * the page as a listener on several singleton managers. onDestroyed detaches these listeners
 * again. Static helpers close any existing video task before a VideoActivity is launched with
 * package and source ids. After creation or a new intent, the ids are read back from the intent
 * extras after a 500 ms delay and handed to AdPlayerManager. The fullscreen and inPip flags are
 * shared by setFullscreen, the picture-in-picture handler, the back key and updateSaveBadge, which
 * all use them to decide which side views are shown.
 */
package app.video;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.privaria.video.R;
import com.privaria.video.activity.PageActivity;
import com.privaria.video.activity.VideoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.locks.Lock;

import com.google.android.exoplayer2.ExoPlayer;
import player.controls.PlayerControlView;

import app.runtime.PlayerStates;
import app.runtime.CacheStatusCallback;
import app.runtime.CacheStates;
import app.purchase.cache.PurchaseCache;
import app.runtime.MainThread2;
import app.runtime.RefreshStates;
import app.runtime.PlaybackCodes;
import app.runtime.PlayerStatusCodes;

import app.page.view.BaseView;

import com.blankj.utilcode.util.BarUtils;
import app.ui.refresh.AlignableItemView;

import app.user.config.PlayPackage;

import app.data.source.StreamSource;
import app.data.source.PromoSlot;
import app.data.source.StreamUrl;
import app.data.source.Episode;

import app.player.actions.PlayerActions;
import app.video.feed.FeedAdapter;
import app.video.feed.RecommendView;
import videoview.VideoPlayerView2;
import app.ui3.UpgradePanelView;

import app.account.AccountManager;
import app.ads5.AdManager;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.player2.AdPlayerManager;
import app.billing.purchase.BillingManager;
import app.billing.Product;
import products.ProductManager;
import app.config.ConfigHolder;
import app.util2.LogUtil;
import media.download.DownloadTask;
import app.dialog.DialogManager;
import app.analytics.events.PageEvents;
import app.lifecycle.ActivityLifecycleTracker;
import app.download.logging.AppLogger;
import app.api.CardApi;
import app.page.launch.PageLauncher;
import app.popup.manager.PopupManager;
import app.model.AdTemplate;
import app.premium.PremiumView;
import app.ui.episodes.EpisodeDialog;
import app.session.AppSession;
import stats.ImpressionTracker;
import app.prefs2.PrefsStore;
import app.task.TaskExecutor;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.util.LogTags;

// 页面类
public final class VideoPage extends BaseView implements PlayerStates.PlayerCallback, FeedAdapter.CardSelectListener,
        PlayerStatusCodes.StateListener, RefreshStates.RefreshListener, CacheStatusCallback, RecommendView.ViewCallback,
        PlaybackCodes.IntHandler {

    /**
     * Holds the latest VideoActivity without keeping it alive once it has finished. onCreated sets
     * it, and finishVideoTasks uses it only as a fallback when no app task has VideoActivity as
     * its base activity.
     */
    public static WeakReference<VideoActivity> activityRef = new WeakReference<>(null);

    public AlignableItemView saveBadge;
    public RecommendView recommendView;
    public UpgradePanelView upgradePanel;

    public VideoPlayerView2 videoView;
    public PlayerActions playerActions;
    /**
     * Set only by setFullscreen. The back key, the picture-in-picture handler and updateSaveBadge
     * read it to decide what is visible.
     */
    public boolean fullscreen;
    /**
     * Set only by onPictureInPictureModeChanged, before that method recomputes visibility, so the
     * visibility checks in both places see the current mode.
     */
    public boolean inPip;

    /**
     * Filled by initFromIntent from the intent extras. A key that is absent reads as 0, because
     * Bundle.getLong defaults to 0.
     */
    public long cardId, packageId, sourceId;

    public static void log(String msg) {
        // The "VideoPage " prefix marks these lines in the output that LogUtil.logChunked writes.
        String message = "VideoPage " + msg;
        String tag = LogTags.TAG;
        LogUtil.logChunked(message);
    }

    // 静态方法：结束视频相关任务
    public static void finishVideoTasks() {
        // Records whether an app task was removed, so the activity fallback below runs only when
        // no task matched.
        boolean closed = false;
        ActivityManager am = (ActivityManager) LogTags.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            // Only the first task whose base activity is VideoActivity is finished and removed.
            // The loop breaks there, so at most one task is closed per call.
            for (ActivityManager.AppTask task : tasks) {
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (taskInfo != null && taskInfo.baseActivity != null
                        && VideoActivity.class.getName()
                        .equals(task.getTaskInfo().baseActivity.getClassName())) {
                    task.finishAndRemoveTask();
                    closed = true;
                    break;
                }
            }
        }

        // The fallback finishes the remembered activity directly, and only if it has not been
        // collected yet.
        if (!closed && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    // 静态方法：打开视频
    public static void openVideo(long packageId, long sourceId) {
        // A package id of 0 or below returns before the impression tracker is touched and before
        // anything is launched.
        if (packageId <= 0) return;
        ImpressionTracker.getInstance().recordPlayer(true);
        // Closing the current video task first means the launch below starts fresh instead of
        // stacking a second video screen.
        finishVideoTasks();
        int flags = PageActivity.DEFAULT_FLAGS;
        // The launch is posted through MainThread2 with only packageId and sourceId as extras. A
        // cardId extra, when present, comes from other launchers.
        MainThread2.post(new PageLauncher(VideoActivity.class, "video", new HashMap<String, Object>() {{
            put("packageId", packageId);
            put("sourceId", sourceId);
        }}));
    }

    /**
     * Reads all three ids, and cardId wins over packageId. For example, with cardId 0, packageId
     * 12 and sourceId 3, the first test fails and updateSceneTiming(12, 3) runs. Any positive
     * cardId calls setDuration, whatever packageId holds. This needs getActivity() and intent
     * extras, so callers run it delayed after the page is set up.
     */
    public static void initFromIntent(VideoPage page) {
        page.cardId = page.getActivity().getIntent().getExtras().getLong("cardId");
        page.packageId = page.getActivity().getIntent().getExtras().getLong("packageId");
        page.sourceId = page.getActivity().getIntent().getExtras().getLong("sourceId");
        // Event 7 is posted here before the new ids are applied. onDestroyed posts the same event.
        AdPlayerManager.getInstance().controller.pumper.stateHandler.postEvent(7);

        if (page.cardId > 0) {
            AdPlayerManager.getInstance().setDuration(page.cardId);
        } else if (page.packageId > 0) {
            AdPlayerManager.getInstance().updateSceneTiming(page.packageId, page.sourceId);
        }
    }

    public VideoPage(
            @NonNull Context context) {
        super(context);

        // The layout is inflated into this view. The four panels found below are placeholders that
        // LayoutUtils.attach fills with views built in code.
        LayoutInflater.from(context).inflate(R.layout.page_video, this);

        View videoPanel = findViewById(R.id.videoPanel);
        View recommendPanel = findViewById(R.id.recommendPanel);
        View saveBadgePanel = findViewById(R.id.saveBadgePanel);
        View premiumPanel = findViewById(R.id.premiumPanel);

        videoView = new VideoPlayerView2(getContext());
        // PlayerActions gets both this page and the player view. It is then set as the view's
        // callback, so player UI events are handled by PlayerActions rather than by the page.
        playerActions = new PlayerActions(this, videoView);
        videoView.setCallback(playerActions);
        LayoutUtils.attach(videoPanel, videoView);

        saveBadge = new AlignableItemView(getContext());
        saveBadge.setSize(LayoutUtils.dp(14.0f), LayoutUtils.dp(14.0f));
        saveBadge.textView.setTextSize(12.0f);
        saveBadge.setAlign(2);
        saveBadge.imageView.setImageResource(R.drawable.ic_baseline_local_offer_16);
        saveBadge.textView.setTextColor(Colors.SAVE_TEXT_COLOR);
        // The badge stays hidden until updateSaveBadge finds a product saving above zero.
        saveBadge.setVisibility(GONE);
        LayoutUtils.attach(saveBadgePanel, saveBadge);

        upgradePanel = new UpgradePanelView(getContext());
        LayoutUtils.attach(premiumPanel, upgradePanel);

        recommendView = new RecommendView(getContext());
        recommendView.setCallback(this);
        LayoutUtils.attach(recommendPanel, recommendView);

        // The managers hold references to this page from here on, and onDestroyed takes them back
        // off.
        AdManager.getInstance().addListener(this);
        AdPlayerManager.getInstance().addListener(this);
        ConfigHolder.getInstance().addListener(this);
        BillingManager.getInstance().registry.addListener(this);
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
    }

    @Override
    public final void onDestroyed() {
        // With no player, the position counts as 0, so the review prompt below is skipped.
        ExoPlayer player = AdPlayerManager.getInstance().controller.getPumper().player;
        long playPosition = player == null ? 0 : player.getCurrentPosition();
        log("onDestroy for play position: " + playPosition);

        // 播放超过20分钟时提示评分，每天最多一次
        if (playPosition > 20 * 60 * 1000) {
            PopupManager popupManager = PopupManager.getInstance();
            // Accounts whose cpType value is 2 never get the review prompt.
            if (AccountManager.getInstance().getModel().cpType.value != 2) {
                String lastShown = PrefsStore.getInstance().getString("kSPReviewTimestamp", false);
                // The window is a rolling 24 hours (86,400,000 ms), not a calendar day. For
                // example, a prompt 10 hours ago gives a difference of 36,000,000, which is too
                // small, so nothing is queued. A missing or empty timestamp always allows the
                // prompt.
                if (lastShown == null || lastShown.isEmpty()
                        || System.currentTimeMillis() - Long.parseLong(lastShown) >= 86400000L) {
                    AdTemplate info = new AdTemplate();
                    info.id.setValue("pop_float_guid_review");
                    info.imageRes.setValue(2131231515);
                    info.title.setValue("Do you like Vidora?");
                    info.desc.setValue("5-star review, It's a great encouragement for us!");
                    info.closeMode.setValue("click");
                    popupManager.enqueue("pop_review", info);
                    // The timestamp is written when the popup is queued, not when it is actually
                    // displayed.
                    PrefsStore.getInstance().putString("kSPReviewTimestamp", "" + System.currentTimeMillis(), false);
                }
            }
        }

        if (videoView != null) {
            AdPlayerManager.getInstance().controller.pumper.stateHandler.postEvent(7);
            AdPlayerManager.getInstance().controller.postEvent(2);

            PlayerControlView surface = videoView.surface;
            // Cancelling the control view's timer and resetting its flags stops scheduled control
            // updates from running after the page is gone.
            Timer timer = surface.timer;
            if (timer != null) {
                timer.cancel();
                surface.timer = null;
                surface.flags = 0;
            }
            // The player view was registered with these sources elsewhere. Removing it from each
            // one lets a destroyed view stop receiving callbacks.
            ActivityLifecycleTracker.getInstance().removeEnterStateListener(videoView);
            AdPlayerManager.getInstance().removeListener(videoView);
            AdPlayerManager.getInstance().controller.pumper.sessionController.listeners.remove(videoView);
            AdPlayerManager.getInstance().controller.pumper.stateHandler.removeListener(videoView);
            AppSession.getInstance().store.removeListener(videoView);
        }

        ImpressionTracker.getInstance().recordPlayer(false);

        // Removal goes through the placements and lock members of AdManager, while
        // AdPlayerManager, ConfigHolder, the billing registry and the lifecycle tracker lose the
        // page directly.
        final AdManager adManager = AdManager.getInstance();
        adManager.placements.removeListener(this);
        adManager.lock.removeListener(this);
        AdPlayerManager.getInstance().removeListener(this);
        ConfigHolder.getInstance().removeListener(this);
        BillingManager.getInstance().registry.removeListener(this);
        ActivityLifecycleTracker.getInstance().removeEnterStateListener(this);

        // The base class is called only after every listener is gone, so no callback reaches a
        // half-torn-down page.
        super.onDestroyed();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();

        AdPlayerManager.getInstance().markDisplayOk();
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // Back on screen (after a full-screen ad or the background): the player resumes.
        AdPlayerManager.getInstance().logSceneDuration();
    }

    @Override
    public final void onRefresh(int status) {
        // The badge update is posted through MainThread2 rather than run inline, as onCacheStatus
        // also does.
        MainThread2.post(this::updateSaveBadge);
    }

    @Override
    public final void onCreated() {
        super.onCreated();

        // The badge is drawn before the intent ids are read, because it depends only on billing
        // and config data.
        updateSaveBadge();

        {
            // initFromIntent runs 500 ms later through TaskExecutor, not inside onCreated.
            TaskExecutor.getInstance().runDelayed(500L, () -> initFromIntent(this));
        }

        // The context must be a VideoActivity, or this cast throws ClassCastException.
        activityRef = new WeakReference<>((VideoActivity) getContext());
    }

    @Override
    public final void onCacheStatus(int status) {
        // Statuses below 2 are ignored. Only 2 and above refresh the badge.
        if (status >= 2) {
            MainThread2.post(this::updateSaveBadge);
        }
    }

    @Override
    public final void onCardSelected(int action) {
        if (action == 1) {
            playerActions.share();
        } else if (action == 2) {
            PromoSlot item = AdPlayerManager.getInstance().getAdConfig();
            if (item != null) {
                // For type 1 items, the click is logged with the item JSON minus its sources.
                // Then, depending on the "video_dl" flag, either a premium scene is tracked or
                // popup 10 is started.
                if (item.getType() == 1) {
                    View view = playerActions.viewRef.get();
                    AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
                    String info = item.toJsonExcluding(Arrays.asList(new String[]{"sources"})).toString();
                    sink.dataBrief.setValue(info);
                    PageEvents.logPageClick(view, "download", sink);
                    if (!ConfigHolder.getInstance().isEnabled("video_dl")) {
                        PremiumView.trackPremiumScene(Arrays.asList(new String[]{
                                LayoutUtils.getPageName(playerActions.viewRef.get()), "download"}), true);
                    } else {
                        int scene = EpisodeDialog.DEFAULT_INDEX;
                        DialogManager.startPop(10, null, null, true);
                    }
                } else {
                    // Other item types need both a video config and a current play package. The
                    // level-3 stream is preferred, with the package's playUrl as the fallback.
                    StreamSource source = AdPlayerManager.getInstance().getVideoConfig();
                    if (source != null) {
                        PlayPackage playPackage = AdPlayerManager.getInstance().getPlayer();
                        if (playPackage != null) {
                            StreamUrl target = source.findByLevel(3);
                            if (target == null) {
                                target = playPackage.playUrl;
                            }
                            // A target that is already a DownloadTask only gets the toast, and
                            // nothing new is queued.
                            if (target instanceof DownloadTask) {
                                LayoutUtils.showToast("Added to the download queue for you");
                            } else {
                                // The episode is looked up by the play package's source id.
                                // Without a match, only the "no valid source" toast is shown.
                                Episode episode = item.findEpisode(playPackage.getSourceId());
                                if (episode == null) {
                                    LayoutUtils.showToast("There is no valid source");
                                } else {
                                    // A fresh StreamUrl copies the chosen URL and the source id,
                                    // so the cache entry does not share the original target
                                    // object.
                                    StreamUrl streamUrl = new StreamUrl();
                                    streamUrl.url.setValue(target.getUrl());
                                    streamUrl.setSid(playPackage.getSourceId());
                                    View view = playerActions.viewRef.get();
                                    AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
                                    String key = streamUrl.getUrl();
                                    sink.dataUrl.setValue(key);
                                    String episodeName = episode.title.value;
                                    sink.dataInfo.setValue(episodeName);
                                    PageEvents.logPageClick(view, "download", sink);
                                    if (!ConfigHolder.getInstance().isEnabled("video_dl")) {
                                        PremiumView.trackPremiumScene(Arrays.asList(new String[]{
                                                LayoutUtils.getPageName(playerActions.viewRef.get()), "download"}), true);
                                    } else {
                                        // When downloads are enabled, the item, episode and URL
                                        // are injected into the cache. A playback record starting
                                        // at position 0 is then written under the item and episode
                                        // ids.
                                        CacheStates.cache().injectItem(item, episode, streamUrl);
                                        PurchaseCache store = CacheStates.cache();
                                        long itemId = item.getId();
                                        long episodeId = episode.getSid();
                                        store.recordPlayback(streamUrl.getUrl(), 0, itemId, episodeId);
                                        LayoutUtils.showToast("Added to the download queue for you");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (action == 3) {
            playerActions.sendFeedback();
        } else if (action == 4) {
            playerActions.startCast();
        } else if (PromoSlot.MarkCodes.Tables.MARK_IDS.contains(action)) {
            PromoSlot item = AdPlayerManager.getInstance().getAdConfig();
            if (item != null) {
                // The event name is "mark$" followed by the name mapped to this action code in
                // MARK_NAMES.
                String event = String.format("mark$%s", PromoSlot.MarkCodes.Tables.MARK_NAMES.get(Integer.valueOf(action)));
                View view = playerActions.viewRef.get();
                AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
                String info = item.toJsonExcluding(Collections.singletonList("sources")).toString();
                sink.dataBrief.setValue(info);
                PageEvents.logPageClick(view, event, sink);
                CardApi.getInstance().markPackage(item.getId(), item.getType(), item.getName(), action);
            }
        }
    }

    @Override
    public final void handle(int status) {
    }

    // 设置全屏模式
    @UiThread
    public final void setFullscreen(boolean doFs) {
        // Both views are created in the constructor, and this guard returns before any flag or
        // window state is changed.
        if (recommendView == null || videoView == null) {
            return;
        }

        final boolean premiumMode = ConfigHolder.getInstance().isPremium();
        fullscreen = doFs;

        // The feed shows only when neither picture-in-picture nor fullscreen is active. The
        // upgrade panel and badge are also hidden in premium mode.
        recommendView.setVisibility(!inPip && !doFs ? VISIBLE : GONE);
        upgradePanel.setVisibility(!inPip && !fullscreen && !premiumMode ? VISIBLE : GONE);
        saveBadge.setVisibility(!inPip && !fullscreen && !premiumMode ? VISIBLE : GONE);

        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        // -1 is MATCH_PARENT, so fullscreen fills the parent, while normal mode pins the player to
        // 200 dp high.
        params.height = doFs ? -1 : LayoutUtils.dp(200.0f);
        videoView.setLayoutParams(params);
        videoView.setFullscreen(doFs);
        // 处理状态栏
        BarUtils.setStatusBarVisibility(getActivity(), !doFs);

        // 处理导航栏：全屏时隐藏，否则显示
        Window window = getActivity().getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        int childCount = decorView.getChildCount();
        // Scans the decor view's direct children for the one whose resource entry name is
        // "navigationBarBackground". INVISIBLE keeps that view's space in the layout while hiding
        // it.
        for (int i = 0; i < childCount; i++) {
            View child = decorView.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID) {
                // Starting from an empty name means a lookup that throws simply leaves this child
                // unmatched.
                String entryName = "";
                try {
                    entryName = Utils.getApp().getResources().getResourceEntryName(id);
                } catch (Exception e) {
                    // 资源名取不到时按空处理
                }
                if ("navigationBarBackground".equals(entryName)) {
                    child.setVisibility(!doFs ? VISIBLE : INVISIBLE);
                }
            }
        }
        if (!doFs) {
            // The same bit mask is cleared when leaving fullscreen and set when entering it, and
            // other system UI flags keep their values.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x1202);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1202);
        }
        // Fullscreen forces landscape and leaving it forces portrait, so the activity's
        // orientation follows the mode rather than the sensor.
        getActivity().setRequestedOrientation(doFs
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        requestLayout();

        // 使用记录
        {
            // The title and play URL are logged only when a play package exists. The click event
            // is logged either way, as "player$full$s" on entry or "player$full$n" on exit.
            PlayPackage player = AdPlayerManager.getInstance().getPlayer();
            AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
            if (player != null) {
                sink.logDebug(player.title.value);
                sink.logVerbose(player.getPlayUrl());
            }

            PageEvents.logPageClick(this, doFs ? "player$full$s"
                    : "player$full$n", sink);
        }
    }

    @Override
    public final void onAttachedToActivity() {
    }

    @Override
    public String getKey() {
        return "video";
    }

    @Override
    public final boolean canHandleKey(int keyCode, KeyEvent event) {
        // In fullscreen, back only leaves fullscreen. Otherwise it finishes the page. Back always
        // returns false and every other key returns true.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (fullscreen) {
                setFullscreen(false);
                return false;
            }

            finish();
            return false;

        }
        return true;
    }

    @Override
    public final void onChange(int statusCode, int episodeId, String url, int code, int seconds, @NonNull AdInfo2 ad) {
        // Only codes 7 and 8 trigger logSceneDuration. All other change events are ignored here.
        if (code == 8 || code == 7) {
            AdPlayerManager.getInstance().logSceneDuration();
        }
    }

    // 画中画模式
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPip = isInPictureInPictureMode;

        final boolean premiumMode = ConfigHolder.getInstance().isPremium();
        // These are the same visibility rules as in setFullscreen, recomputed with the new inPip
        // value.
        recommendView.setVisibility(!inPip && !fullscreen ? VISIBLE : GONE);
        upgradePanel.setVisibility(!inPip && !fullscreen && !premiumMode ? VISIBLE : GONE);
        saveBadge.setVisibility(!inPip && !fullscreen && !premiumMode ? VISIBLE : GONE);

        if (videoView != null) {
            videoView.logMessage("onPictureInPictureModeChanged " + isInPictureInPictureMode + " main:" + (Looper.getMainLooper() == Looper.myLooper()));

            if (isInPictureInPictureMode) {
                // The tracker flag stays true for the whole time the page is in
                // picture-in-picture, and is cleared on exit.
                ActivityLifecycleTracker.getInstance().flag = true;
                AdPlayerManager.getInstance().logSceneDuration();

                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                // The existing width is kept and the height becomes WRAP_CONTENT. On exit, the
                // view's own saved layoutParams are restored.
                videoView.setLayoutParams(new ConstraintLayout.LayoutParams(params.width, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The value stored in playerHelper on entry is what setResizeMode receives on
                // exit. While in picture-in-picture, resize mode 4 is used.
                videoView.playerHelper = AdPlayerManager.getInstance().getCurrentPosition();

                AdPlayerManager.getInstance().setResizeMode(4);
            } else {
                videoView.setLayoutParams(videoView.layoutParams);
                ActivityLifecycleTracker.getInstance().flag = false;

                AdPlayerManager.getInstance().setResizeMode(videoView.playerHelper);
            }

            // Player controls are hidden in the small window and shown again when it closes.
            videoView.surface.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onEnter(@NonNull AdInfo2 ad) {
        // Only an ad network that maps to id 0 triggers premium scene tracking. Unknown networks
        // map to null and are skipped.
        Integer i = AdUnitConfig.AdNetwork.NETWORK_IDS.get(ad.adNetwork.value);
        if (i != null && i == 0) {
            PremiumView.trackPremiumScene(Collections.singletonList(""), true);
        }
    }

    @Override
    public final void onStateChanged(int state) {
    }

    @Override
    public final void finish() {
        log("finish");
        // Any video task is closed first. Then the first task whose base intent has the launcher
        // category is brought to the front, so the user lands back in the app's main task.
        finishVideoTasks();
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            for (ActivityManager.AppTask task : tasks) {
                Set<String> categories = task.getTaskInfo().baseIntent.getCategories();
                log("task info activity:" + task.getTaskInfo().topActivity.getClassName());
                if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                    task.moveToFront();
                    break;
                }
            }
        }
        super.finish();
        // The player impression is marked closed after the page finishes, matching what
        // onDestroyed records.
        ImpressionTracker.getInstance().recordPlayer(false);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // This repeats the badge refresh and delayed id load of onCreated, but leaves activityRef
        // unchanged.
        updateSaveBadge();

        {
            TaskExecutor.getInstance().runDelayed(500L, () -> initFromIntent(this));
        }
    }

    public final void updateSaveBadge() {
        final boolean premiumMode = ConfigHolder.getInstance().isPremium();
        if (null == saveBadge) {
            return;
        }

        int savings = 0;
        {
            // Takes the largest savings value across all products while holding the registry's
            // read lock. For example, savings of 10, 25 and 0 give 25 and "Saving 25% now!". An
            // empty list leaves 0, which hides the badge.
            ProductManager apm = BillingManager.getInstance().registry;
            Lock mapLock = apm.lock.readLock();
            mapLock.lock();
            for (Product product : (ArrayList<Product>) apm.products) {
                savings = Math.max(savings, product.savings.value.intValue());
            }
            mapLock.unlock();
        }

        saveBadge.textView.setText(String.format("Saving %d%% now!", Integer.valueOf(savings)));
        // The badge needs a positive saving, no fullscreen and no premium mode.
        saveBadge.setVisibility(savings > 0 && !fullscreen && !premiumMode ? VISIBLE : GONE);
        {
            // Unlike setFullscreen, this visibility check ignores inPip.
            upgradePanel.setVisibility(fullscreen || premiumMode ? GONE : VISIBLE);
        }
    }
}
