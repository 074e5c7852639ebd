/*
 * Runs one player or scene command as a Runnable, chosen by mode and command, on target. With mode
 * 0 the target is a VideoPlayer2, and command picks one action: start (1), caption selection (3),
 * play (4), pause (5), save position and post an event (9), stop (7) or release (10). Start builds
 * the merged media source and a fresh ExoPlayer. Play, pause and release start or cancel the
 * shared ProgressTracker timer that polls progress. Any other mode treats target as a
 * PlayerCtrlSceneView, where command 0 hides it and 1 shows it with a countdown; unmatched
 * commands do nothing.
 */
package app.player;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Timer;

import playback.ContextHolder;
import playback.MediaSourceList;
import app.player.core.ProgressTracker;
import playback.ProgressRunnable;

import app.user.config.PlayPackage;

import app.data.source.CurrentSource;

import ad.player.view.PlayerCtrlSceneView;
import ad.player.view.SceneTimerTask;
import ad.player.view.SceneTimerView;

import app.task.TaskExecutor;

import app.common.AppInfo;

public final class PlayerCommandTask implements Runnable {
  /**
   * Only 0 is told apart: 0 means target is a VideoPlayer2, and any other value means a
   * PlayerCtrlSceneView. A mismatched target fails with ClassCastException in run.
   */
  public final int mode;
  public final Object target;
  /**
   * Action code within the chosen mode; values that no branch matches are ignored.
   */
  public final int command;

  public PlayerCommandTask(Object target, int command, int mode) {
    this.mode = mode;
    this.target = target;
    this.command = command;
  }



  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        VideoPlayer2 session = (VideoPlayer2) target; {
          // Start builds the whole pipeline from the PlayPackage in eventLogger, so eventLogger
          // must be set and must give a non-null play URL, or Uri.parse fails.
          if (command == 1) {
            session.log("doStart");
            String playUrl = session.eventLogger.getPlayUrl();
            ContextHolder context = new ContextHolder(AppInfo.getApplication());
            ArrayList<CurrentSource> subtitles = session.eventLogger.extras;
            final Uri uri = Uri.parse(playUrl);
            // TextUtils.isEmpty(null) is true, so the type always comes from the play URL. For
            // example, a path ending in .m3u8 gives 2 (HLS), .mpd gives 0 (DASH), and an
            // unrecognised path gives 4.
            final int type = TextUtils.isEmpty(null)
                    ? Util.inferContentType(uri)
                    : Util.inferContentType(Uri.parse("file:///.null"));
            final BaseMediaSource mediaFactory;
            DefaultBandwidthMeter.Builder cfg = new DefaultBandwidthMeter.Builder(context.context);
            // One HTTP factory, with 8 s connect and read timeouts and http/https cross-protocol
            // redirects, backs httpFactory for all loads below. DASH and SmoothStreaming also take
            // it directly as their manifest data source factory.
            DefaultHttpDataSource.Factory rs = new DefaultHttpDataSource.Factory();
            rs.setReadTimeoutMs(8000);
            rs.setConnectTimeoutMs(8000);
            rs.setAllowCrossProtocolRedirects(true);
            DefaultDataSource.Factory httpFactory = new DefaultDataSource.Factory(context.context, rs);
            // The bandwidth meter is attached as a transfer listener, so transfers made through
            // httpFactory are measured.
            httpFactory.setTransferListener(cfg.build());
            // Types 0, 1, 2 and 4 match C.TYPE_DASH, TYPE_SS, TYPE_HLS and TYPE_OTHER. Any other
            // value, such as 3 for RTSP, reaches the default branch and throws.
            switch (type) {
              case 0:
                mediaFactory = new DashMediaSource.Factory(
                        new com.google.android.exoplayer2.source.dash.u2bbu2bc_2.u2bb_2(httpFactory), rs)
                        .createMediaSource(MediaItem.fromUri(uri));
                break;
              case 1:
                mediaFactory = new SsMediaSource.Factory(
                        new com.google.android.exoplayer2.source.smoothstreaming.u2bb_2.u2bb_3(httpFactory), rs)
                        .createMediaSource(MediaItem.fromUri(uri));
                break;
              case 2:
                mediaFactory = new HlsMediaSource.Factory(httpFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
                break;
              // Progressive files are read with the default extractors and a 1 MiB (1048576-byte)
              // interval between continue-loading checks. The retry count of -1 lets the policy
              // use its default.
              case 4: {
                DefaultExtractorsFactory extractorFactory = new DefaultExtractorsFactory();
                com.connectsdk.service.u2bc_2 extractorSupplier =
                        new com.connectsdk.service.u2bc_2(extractorFactory);
                Object lock = new Object();
                DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy(-1);
                MediaItem mediaItem = MediaItem.fromUri(uri);
                MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
                com.google.android.exoplayer2.drm.u2bcu2bd_2 drmManager;
                // A DRM manager is derived from the item's DRM configuration only on API 18 and
                // later; otherwise the fixed ʻ manager is used. MediaItem.fromUri sets no DRM
                // configuration, so items built here take the else branch.
                if (drmConfig != null && Util.SDK_INT >= 18) {
                  synchronized (lock) {
                    com.google.android.exoplayer2.drm.u2bc_2 manager;
                    if (!Util.areEqual(drmConfig, null)) {
                      manager = com.google.android.exoplayer2.drm.u2bbu2bc_2.ʼ(drmConfig);
                    } else {
                      manager = null;
                    }
                    drmManager = manager;
                  }
                } else {
                  drmManager = com.google.android.exoplayer2.drm.u2bcu2bd_2.ʻ;
                }
                final DrmSessionManager itemDrm = drmManager;
                mediaFactory = new ProgressiveMediaSource.Factory(httpFactory, extractorSupplier)
                        .setDrmSessionManagerProvider(item -> itemDrm)
                        .setLoadErrorHandlingPolicy(errorPolicy)
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem);
                break;
              }
              default:
                throw new IllegalStateException(android.support.v4.media.u2bbu2bc_2.ʼ("", type));
            }
            // The list is built around the main source. Each subtitle adds a
            // SingleSampleMediaSource, and MergingMediaSource then exposes the video's tracks and
            // every subtitle track together.
            ArrayList sources = new MediaSourceList(mediaFactory);
            // A null subtitle list leaves only the main source to merge.
            if (subtitles != null) {
              for (CurrentSource item : subtitles) {
                CurrentSource subtitle = item;
                MediaItem.SubtitleConfiguration.Builder created = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.url.value));
                MediaItem.SubtitleConfiguration.Builder subtitleBuilder = created;
                // Every subtitle is declared WebVTT whatever its URL, with flags 1 and the label
                // from its SubtitleInfo, which is also its language: VideoPlayer2.setTrackLanguage
                // selects the text track by that label.
                subtitleBuilder.setMimeType("text/vtt");
                subtitleBuilder.setSelectionFlags(1);
                subtitleBuilder.setLabel(subtitle.getLabel());
                subtitleBuilder.setLanguage(subtitle.getLabel());
                MediaItem.SubtitleConfiguration sbs = subtitleBuilder.build();
                // C.TIME_UNSET leaves the subtitle's duration unknown; -1 again means the default
                // retry count.
                MediaSource mediaSource = new SingleSampleMediaSource.Factory(httpFactory)
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(-1))
                        .createMediaSource(sbs, C.TIME_UNSET);
                sources.add(mediaSource);
              }
            }
            MediaSource[] mediaSources;
            // The array is sized to the list so that toArray fills it in place.
            mediaSources = new MediaSource[sources.size()];
            mediaSources = (MediaSource[]) sources.toArray(mediaSources);
            BaseMediaSource source = new MergingMediaSource(mediaSources);
            // The ContextHolder receives the merged source's load events, delivered through a
            // Handler on the main Looper.
            source.addEventListener(new Handler(Looper.getMainLooper()), context);
            // stopPlayback runs on any existing player before a new one replaces session.player.
            if (session.player != null) {
              session.stopPlayback();
            }
            DefaultTrackSelector trackChooser = new DefaultTrackSelector(AppInfo.getApplication());
            DefaultRenderersFactory playerBuilder = new DefaultRenderersFactory(AppInfo.getApplication());
            // Decoder fallback lets a failing decoder give way to the next one. Mode 2
            // (EXTENSION_RENDERER_MODE_PREFER) puts extension renderers ahead of the built-in
            // ones.
            playerBuilder.setEnableDecoderFallback(true);
            playerBuilder.setExtensionRendererMode(2);
            // each buffer duration must not fall below its lower bound: setBufferDurationsMs checks
            // bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs >= 0, minBufferMs >= both and
            // maxBufferMs >= minBufferMs.
            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            // The arguments are minBufferMs, maxBufferMs, bufferForPlaybackMs and
            // bufferForPlaybackAfterRebufferMs. The player always loads below 180 s (3 min) of
            // buffer and never beyond 300 s (5 min). It starts playing once 2.5 s are buffered,
            // and after a rebuffer it resumes once 5 s are buffered.
            DefaultLoadControl bufferConfig = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(
                    180000, 300000,
                    2500,
                    5000
            ).build();
            Application app = AppInfo.getApplication();
            ExoPlayer.Builder builder = new ExoPlayer.Builder(
                    app,
                    playerBuilder);
            builder.setTrackSelector(trackChooser);
            builder.setLoadControl(bufferConfig);
            session.player = builder.build();
            // The session gets the new player's events as its listener; release (command 10)
            // removes it again.
            session.player.addListener(session);
            if (session.playerView != null) {
              // Binding the player to the view goes through TaskExecutor as CallbackTask mode 0
              // rather than happening here; without a view no binding is posted.
              TaskExecutor.getInstance().post(new CallbackTask(session, 0));
            }
            // The source is set and prepared after the listener is attached, so the first state
            // changes reach the session. Prepare only loads; playback begins with command 4, since
            // the builder leaves playWhenReady false.
            session.player.setMediaSource(source);
            session.player.prepare();
            ProgressTracker h = session.sessionController;
            // The null check keeps a single progress timer. Its ProgressRunnable runs at once and
            // then every 300 ms until pause or release cancels it.
            if (h.timer == null) {
              h.timer = new Timer();
              h.timer.schedule(new ProgressRunnable(h), 0, 300);
            }
            long time = session.position;
            // A position saved earlier, for instance by command 9, is restored. A position of 0
            // skips the seek and keeps the default start.
            if (time != 0) {
              session.setPosition(time);
            }
          } else if (command == 3) {
            // Selects the text track by the package's caption; without a package nothing happens.
            PlayPackage playPackage = session.eventLogger;
            if (playPackage != null) {
              session.setTrackLanguage(playPackage.caption);
            }
          } else if (command == 4 && session.player != null) {
            session.log("doPlay");
            // Only with a player built by command 1: after a stop or release (a closed page) there
            // is none, and nothing plays.
            session.retryCount = 0;
            session.player.play();
            ProgressTracker h = session.sessionController;
            if (h.timer == null) {
              h.timer = new Timer();
              h.timer.schedule(new ProgressRunnable(h), 0, 300);
            }
          } else if (command == 5 && session.player != null) {
            session.log("doPause");
            // Only with a player (stop and release already ended the polling); stops progress
            // polling until the next play.
            session.player.pause();
            ProgressTracker h = session.sessionController;
            if (h.timer != null) {
              h.timer.cancel();
              h.timer = null;
            }
          } else if (command == 9) {
            // Save stores the current position in ms so that a later start (command 1) seeks back
            // to it. It then posts event 1 to stateHandler even when there is no player.
            if (session.player != null) {
              session.position = session.player.getCurrentPosition();
            }
            session.stateHandler.postEvent(1);
          } else if (command == 7) {
            session.stopPlayback();
          } else if (command == 10) {
            session.log("doRelease");
            // Release runs in this order: stop, detach the session listener, release, then drop
            // the reference, so later play and pause commands see null and do nothing.
            if (session.player != null) {
              ExoPlayer p = session.player;
              p.stop();
              session.player.removeListener(session);
              session.player.release();
              session.player = null;
            }
            // The progress timer is cancelled even when there was no player, so no
            // ProgressRunnable keeps polling.
            ProgressTracker h = session.sessionController;
            if (h.timer != null) {
              h.timer.cancel();
              h.timer = null;
            }
          }
        };
        break;
      }
      default: {
        PlayerCtrlSceneView instance = (PlayerCtrlSceneView) target;
        // In scene mode, 0 hides the view and 1 shows it and restarts its countdown.
        if (command == 0) {
          instance.setVisibility(View.INVISIBLE);
        } else if (1 == command) {
          instance.setVisibility(View.VISIBLE);
          // The countdown state lives on the SceneTimerView: secondsLeft starts at 3, and a
          // SceneTimerTask with timerListener for this scene view runs at once and then every 1000
          // ms.
          SceneTimerView timerView = instance.sceneTimerView;
          com.connectsdk.service.webos.lgcast.screenmirroring.uibc.u2bbu2bd_2 timerListener =
                  new com.connectsdk.service.webos.lgcast.screenmirroring.uibc.u2bbu2bd_2(instance);
              timerView.secondsLeft = 3;
              // Any earlier timer is cancelled, so each show runs a single countdown.
              if (timerView.timer != null) {
                timerView.timer.cancel();
              }
              timerView.timer = new Timer();
              timerView.logMessage("Timer created");
              timerView.timer.schedule(new SceneTimerTask(timerView, timerListener), 0, 1000);
        }
        break;
      }
    }
  }
}
