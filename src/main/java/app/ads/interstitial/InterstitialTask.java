/*
 * Runnable that picks one of several jobs from the int type and casts the single payload to match.
 * Type 0 starts an AdMob interstitial load with an AdMobInitializer as the result callback. Type 1
 * drains a NoticePumper's queued templates and sends them grouped by scene. Type 2 refreshes a
 * player control panel. Type 3 forwards a click to a VAST player. Any other type passes the
 * payload as a BannerView to BannerView.ʻ. A payload that doesn't match its type throws
 * ClassCastException.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$2;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseTemplate;
import app.browser.handlers.BrowserViewConsumer;
import app.common.AppInfo;
import app.task.TaskExecutor;
import app.notice.NoticeDispatchTask;
import app.notice.NoticePumper;
import app.notice.NoticeSource;
import elretec.PlayerEvent;
import player.controls.PlayerControlView;

/**
 * Runnable, выполняющий одну из нескольких задач в зависимости от {@code type}.
 */
public final class InterstitialTask implements Runnable {
    
    public final int type;
    public final Object payload;
    
    public InterstitialTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AdMobInitializer loader = (AdMobInitializer) payload;
                
                // Each load uses the application context, not an Activity, and a fresh empty
                // AdRequest. The result arrives later on the loader's callbacks.
                InterstitialAd.load(
                  AppInfo.getApplication(),
                  loader.request.getUnitId(),
                  new AdRequest.Builder().build(),
                  loader
                );

                break;
            case 1:
                NoticePumper pumper = (NoticePumper) payload;
                
                pumper.lock.writeLock().lock();

                // The list is copied and cleared under the write lock. Templates that ActionTask
                // type 1 adds after this point stay in entries for the next drain.
                List<BaseTemplate> messages = new ArrayList<>(pumper.entries);
                pumper.entries.clear();

                Map<String, List<BaseTemplate>> map = new HashMap<>();
                // Templates are grouped by scene.value in their original order. For example,
                // scenes a, b, a give a to [1st, 3rd] and b to [2nd].
                for (BaseTemplate notice : messages)
                    map.computeIfAbsent(notice.scene.value, k -> new ArrayList<>()).add(notice);
                pumper.lock.writeLock().unlock();

                // Sending happens after the lock is released. A scene with no registered
                // NoticeSource is skipped, and its templates are not returned to entries.
                for (String key : map.keySet()) {
                    NoticeSource source = pumper.sources.get(key);
                    if (source == null) continue;
                    List<BaseTemplate> list = map.get(key);
                    if (list == null || list.isEmpty()) continue;

                    // One NoticeDispatchTask of kind 0 is queued per scene on the default
                    // executor.
                    TaskExecutor.getInstance().execute(new NoticeDispatchTask(0, source, list));
                }

                break;
            case 2:
                PlayerControlView controlPanel = (PlayerControlView) payload;
                
                controlPanel.updateControls();

                break;
            case 3:
                VastVideoPlayerPresenter$2 presenterListener = (VastVideoPlayerPresenter$2) payload;
                
                // The state machine receives CLICKED first. The player view is then passed to a
                // BrowserViewConsumer of kind 1, but only if the reference still yields a non-null
                // view.
                presenterListener.this$0.vastVideoPlayerStateMachine.onEvent(PlayerEvent.CLICKED);

                Objects.onNotNull(presenterListener.this$0.vastVideoPlayerViewReference
                  .get(), new BrowserViewConsumer(1));

                break;
            default:
                BannerView.ʻ((BannerView) payload);

                break;
        }
    }
}
