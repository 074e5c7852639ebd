package app.player;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.ArrayList;
import java.util.Timer;

import datasource.ReAnnounceTask;
import datasource.FieldId;
import datasource.BufferAllocator;
import datasource.Http;
import datasource.ContentSource;

import engine.PlayerBufferConfig;
import engine.PlayerHolder;
import engine.PlayerSettings;
import engine.MediaItemBuilder;
import engine.MediaItemBuilder.SubtitleConfig.Subtitle;
import engine.PlayerListener;
import engine.StateProvider;
import engine.PlayerFactory;
import engine.PlaybackEngine;

import tracks.TrackChooser;

import extractor.ExtractorFactory;

import util.Checks;
import util.ExoCodecs;

import playback.ContextHolder;
import playback.MediaSourceList;
import app.player.core.PlayerHost;
import playback.ProgressRunnable;

import source.BaseMediaSource;
import source.ConcatenatedSource;
import source.MediaSource;
import source.PlayerImpl;
import source.SingleSampleMediaSource;

import app.user.config.PlayPackage;

import subtitle.SubtitleInfo;

import ad.player.view.PlayerCtrlSceneView;
import ad.player.view.SceneTimerTask;
import ad.player.view.SceneTimerView;

import app.task.TaskExecutor;

import app.common.AppInfo;

/**
 * Runs one command against its target. Mode 0 treats the target as a VideoPlayer2 and every other
 * mode as a PlayerCtrlSceneView, and a command with no branch does nothing.
 */
public final class PlayerCommandTask implements Runnable {
  public final int mode;
  public final Object target;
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
          // Command 1 builds a new player for the session's play URL and subtitles, replacing any
          // existing one.
          if (command == 1) {
            session.log("doStart");
            String playUrl = session.eventLogger.getPlayUrl();
            ContextHolder context = new ContextHolder(AppInfo.getApplication());
            ArrayList<SubtitleInfo> subtitles = session.eventLogger.extras;
            final Uri uri = Uri.parse(playUrl);
            // TextUtils.isEmpty(null) is true, so the type always comes from the play URL. Type 0
            // gives DASH, 1 SmoothStreaming, 2 HLS and 4 an extractor-based source; any other type
            // throws below.
            final int type = TextUtils.isEmpty(null)
                    ? ExoCodecs.inferContentType(uri)
                    : ExoCodecs.inferContentType(Uri.parse("file:///.null"));
            final BaseMediaSource mediaFactory;
            ReAnnounceTask.Config cfg = new ReAnnounceTask.Config(context.context);
            Http.Config rs = new Http.Config();
            // Read and connect timeouts are both 8000 ms (8 s).
            rs.timeoutMs = 8000;
            rs.connectTimeoutMs = 8000;
            rs.enabled = true;
            ContentSource.Factory httpFactory = new ContentSource.Factory(context.context, rs);
            // Every source below shares httpFactory, subtitles included, so this listener sees all
            // of their transfers.
            httpFactory.dataListener = new ReAnnounceTask(cfg.context, cfg.initialEstimates, cfg.windowWeight,
                    cfg.clock, cfg.resetOnNetworkChange);
            switch (type) {
              case 0:
                mediaFactory = new DashMediaSource.Factory(
                        new com.google.android.exoplayer2.source.dash.u2bbu2bc_2.u2bb_2(httpFactory), rs)
                        .ʻ(MediaItemBuilder.fromUri(uri));
                break;
              case 1:
                mediaFactory = new SsMediaSource.Factory(
                        new com.google.android.exoplayer2.source.smoothstreaming.u2bb_2.u2bb_3(httpFactory), rs)
                        .ʻ(MediaItemBuilder.fromUri(uri));
                break;
              case 2:
                mediaFactory = new HlsMediaSource.Factory(httpFactory)
                        .ʻ(MediaItemBuilder.fromUri(uri));
                break;
              case 4: {
                ExtractorFactory extractorFactory = new ExtractorFactory();
                com.connectsdk.service.u2bc_2 extractorSupplier =
                        new com.connectsdk.service.u2bc_2(extractorFactory);
                Object lock = new Object();
                FieldId errorPolicy = new FieldId(-1);
                MediaItemBuilder mediaItem = MediaItemBuilder.fromUri(uri);
                MediaItemBuilder.DrmConfig drmConfig = mediaItem.properties.drmConfig;
                com.google.android.exoplayer2.drm.u2bcu2bd_2 drmManager;
                // A DRM manager is built only when the item has a DRM config and the API level is
                // 18 or higher; otherwise the shared default is used.
                if (drmConfig != null && ExoCodecs.SDK_INT >= 18) {
                  synchronized (lock) {
                    com.google.android.exoplayer2.drm.u2bc_2 manager;
                    if (!ExoCodecs.areEqual(drmConfig, null)) {
                      manager = com.google.android.exoplayer2.drm.u2bbu2bc_2.ʼ(drmConfig);
                    } else {
                      manager = null;
                    }
                    drmManager = manager;
                  }
                } else {
                  drmManager = com.google.android.exoplayer2.drm.u2bcu2bd_2.ʻ;
                }
                // 1048576 is 1024 × 1024.
                mediaFactory = new PlayerImpl(
                        mediaItem, httpFactory,
                        extractorSupplier,
                        drmManager, errorPolicy, 1048576);
                break;
              }
              default:
                throw new IllegalStateException(android.support.v4.media.u2bbu2bc_2.ʼ("", type));
            }
            // The main source stays first, and subtitle sources follow in list order.
            ArrayList sources = new MediaSourceList(mediaFactory);
            // A null subtitle list yields the main source alone.
            if (subtitles != null) {
              for (SubtitleInfo item : subtitles) {
                SubtitleInfo subtitle = item;
                Subtitle created = new Subtitle(Uri.parse(subtitle.source.url));
                Subtitle subtitleBuilder = created;
                // Every subtitle is declared WebVTT whatever its URL, with flags 1 and the label
                // from its SubtitleInfo.
                subtitleBuilder.mimeType = "text/vtt";
                subtitleBuilder.flags = 1;
                subtitleBuilder.label = subtitle.getLabel();
                MediaItemBuilder.SubtitleConfig sbs = new MediaItemBuilder.SubtitleConfig(subtitleBuilder);
                MediaSource mediaSource = new SingleSampleMediaSource(
                        sbs,
                        httpFactory,
                        new FieldId(-1));
                sources.add(mediaSource);
              }
            }
            MediaSource[] mediaSources;
            // The array is sized to the list, so toArray fills it in place.
            mediaSources = new MediaSource[sources.size()];
            mediaSources = (MediaSource[]) sources.toArray(mediaSources);
            BaseMediaSource source = new ConcatenatedSource(mediaSources);
            // Source events are delivered to context on the main thread.
            source.addEventListener(new Handler(Looper.getMainLooper()), context);
            if (session.player != null) {
              session.resetPlayer();
            }
            TrackChooser trackChooser = new TrackChooser(AppInfo.getApplication());
            PlayerSettings playerBuilder = new PlayerSettings(AppInfo.getApplication());
            playerBuilder.discardUpstream = true;
            playerBuilder.rendererMode = 2;
            // each buffer duration must not fall below its lower bound
            PlayerBufferConfig.checkAtLeast(2500, 0, "bufferForPlaybackMs", "0");
            PlayerBufferConfig.checkAtLeast(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            PlayerBufferConfig.checkAtLeast(180000, 2500, "minBufferMs", "bufferForPlaybackMs");
            PlayerBufferConfig.checkAtLeast(180000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            PlayerBufferConfig.checkAtLeast(300000, 180000, "maxBufferMs", "minBufferMs");
            BufferAllocator allocator = new BufferAllocator();
            // The minimum buffer is 180000 ms (3 min), the maximum 300000 ms (5 min), 2500 ms is
            // needed to start and 5000 ms to resume after a rebuffer. Keep these in step with the
            // checks above.
            PlayerBufferConfig bufferConfig = new PlayerBufferConfig(
                    allocator,
                    180000, 300000,
                    2500,
                    5000
            );
            Application app = AppInfo.getApplication();
            PlayerHolder playerHolder = new PlayerHolder(playerBuilder);
            StateProvider playerProvider = new StateProvider(app);
            PlayerFactory.Builder builder = new PlayerFactory.Builder(
                    app,
                    playerHolder,
                    playerProvider);
            Checks.checkState(!builder.built);
            builder.trackChooser = new PlayerListener(trackChooser);
            builder.setBufferConfig(bufferConfig);
            session.player = builder.build();
            // Command 10 removes this listener again before release.
            session.player.listeners.add(session);
            // The view is attached on the main thread, and only when one exists.
            if (session.playerView != null) {
              TaskExecutor.getInstance().post(new CallbackTask(session, 0));
            }
            session.player.setMediaSource(source);
            session.player.prepare();
            PlayerHost h = session.stateHandler;
            // Polls progress every 300 ms from now. The null check keeps a single timer, shared
            // with command 4.
            if (h.timer == null) {
              h.timer = new Timer();
              h.timer.schedule(new ProgressRunnable(h), 0, 300);
            }
            long time = session.position;
            // Position 0 means nothing was saved, so playback starts at the default position.
            if (time != 0) {
              session.setPosition(time);
            }
          } else if (command == 3) {
            PlayPackage playPackage = session.eventLogger;
            if (playPackage != null) {
              session.applyPayload(playPackage.payload);
            }
          } else if (command == 4) {
            session.log("doPlay");
            // Requires a player built by command 1.
            session.status = 0;
            session.player.play();
            PlayerHost h = session.stateHandler;
            if (h.timer == null) {
              h.timer = new Timer();
              h.timer.schedule(new ProgressRunnable(h), 0, 300);
            }
          } else if (command == 5) {
            session.log("doPause");
            // Requires a player, and stops progress polling until the next play.
            session.player.pause();
            PlayerHost h = session.stateHandler;
            if (h.timer != null) {
              h.timer.cancel();
              h.timer = null;
            }
          } else if (command == 9) {
            if (session.player != null) {
              // Saves the position so a later command 1 resumes there. The callback still gets
              // state 1 when there is no player.
              session.position = session.player.getCurrentPosition();
            }
            session.callback.notifyState(1);
          } else if (command == 7) {
            session.resetPlayer();
          } else if (command == 10) {
            session.log("doRelease");
            if (session.player != null) {
              PlaybackEngine p = session.player;
              // The player is stopped, unhooked, released, then cleared, so later null checks skip
              // it. The timer is stopped even with no player.
              p.stop();
              session.player.removeListener(session);
              session.player.release();
              session.player = null;
            }
            PlayerHost h = session.stateHandler;
            if (h.timer != null) {
              h.timer.cancel();
              h.timer = null;
            }
          }
        };
        break;
      }
      default: {
        // Command 0 hides the view. Command 1 shows it and starts the scene timer at state 3,
        // ticking every 1000 ms from now.
        PlayerCtrlSceneView instance = (PlayerCtrlSceneView) target;
        if (command == 0) {
          instance.setVisibility(View.INVISIBLE);
        } else if (1 == command) {
          instance.setVisibility(View.VISIBLE);
          SceneTimerView timerView = instance.sceneTimerView;
          com.connectsdk.service.webos.lgcast.screenmirroring.uibc.u2bbu2bd_2 timerListener =
                  new com.connectsdk.service.webos.lgcast.screenmirroring.uibc.u2bbu2bd_2(instance);
              timerView.state = 3;
              // An existing timer is reused, and each show schedules one more task on it.
              if (timerView.timer == null) {
                timerView.timer = new Timer();
                timerView.log("Timer created");
              }
              timerView.timer.schedule(new SceneTimerTask(timerView, timerListener), 0, 1000);
        }
        break;
      }
    }
  }
}
