/*
 * Scene that tracks consumed playback time in its SceneStatistics config and, when the configured
 * wait runs out, signals code 4 to its listener; execute then shows an ad through
 * AdManager.showByWeight if a config exists and an ad is fully ready. The constructor subscribes
 * the scene to the ad manager, the ad player manager, the player's state handler, the pumper and
 * the config holder. Player events drive the statistics: controller state 7 resets them, progress
 * callbacks consume time while the player is playing, and onChange counts ad outcomes into times.
 */
package app.ads.scene;

import androidx.annotation.NonNull;

import java.util.HashMap;

import ad.config.SceneEvent;
import ads.state.AdInfo2;
import app.ads5.AdManager;
import app.cache.StateHolder;
import app.lifecycle.ActivityLifecycleTracker;
import com.google.android.exoplayer2.ExoPlayer;
import app.player.VideoPlayer2;
import app.player2.AdPlayerManager;
import app.runtime.PlayerCodes;
import app.runtime.PlayerStates;
import app.runtime.PlayerStatusCodes;
import app.runtime.RefreshStates;
import app.scene.impl.NamedStateTask;
import app.scene.impl.Scener;
import app.scheduling.config.SceneStatistics;
import app.config.ConfigHolder;
import app.task.TaskExecutor;

public final class ExeAdsRvVideoPlay extends BaseScene implements PlayerStates.PlayerCallback, PlayerStatusCodes.StateListener, PlayerCodes.PlayerStateListener, PlayerCodes.ProgressListener, RefreshStates.RefreshListener {
   public ExeAdsRvVideoPlay() {
      AdManager.getInstance().addListener(this);
      AdPlayerManager.getInstance().addListener(this);
      VideoPlayer2 player = AdPlayerManager.getInstance().controller.getPumper();
      // The state is replayed only when addListener reports true; the current state is read before
      // unlock is called, then passed to onState.
      if (player.stateHandler.addListener(this)) {
         // replay the current player state to this scene
         int currentState = player.stateHandler.getState().current();
         player.stateHandler.getState().unlock();
         this.onState(currentState);
      }

      AdPlayerManager.getInstance().controller.getPumper().addListener(this);
      ConfigHolder.getInstance().addListener(this);
   }

   @Override
   public final void execute() {
      this.log("doExecute");
      // The config check comes first, so a missing config reports code 9 even when no ad is
      // loaded; code 8 means not ready, and code 5 is sent just before the ad is shown.
      if (this.config == null) {
         this.notifyListener(9, (String)null, "scene config is empty");
         this.log("doExecute but scene config is empty");
      } else if (!AdManager.getInstance().isFullReady(true)) {
         this.notifyListener(8, (String)null, "unloaded");
         this.log("doExecute but unloaded");
      } else {
         this.notifyListener(5, (String)null, (String)null);
         AdManager.getInstance().showByWeight(this.config.getSceneName(), true);
         this.log("doExecute to do");
      }
   }

   @Override
   public final void onProgress(long playTime, long duration) {
      ExoPlayer player = AdPlayerManager.getInstance().controller.getPumper().player;
      // A null player counts as not playing, so no time is consumed until a player exists.
      boolean playing = player == null ? false : player.isPlaying();
      // The condition short-circuits, so consumeTick runs only while playing and while "ads_rv" is
      // disabled in ConfigHolder.
      if (playing && !ConfigHolder.getInstance().isEnabled("ads_rv") && this.config.consumeTick()) {
         // Remaining seconds are the wait minus whole consumed seconds; for example, a 30 s wait
         // with 25500 ms consumed gives 30 - 25 = 5, and the sum is cast to int after the long
         // subtraction.
         int remainSeconds = (int)(this.config.computeWaitSeconds() - this.config.consumeMillis.value / 1000L);
         BaseScene.SceneListener listener = this.listener;
         if (listener != null) {
            String sceneName = this.config.getSceneName();
            ((Scener)listener).notifyListeners(new NamedStateTask(sceneName, remainSeconds));
         }

         this.log("onPlayProgress remain consume: " + remainSeconds + " times:" + this.config.getTimes());
         // Once the budget is used up, a ready ad leads, one second later, to DelayedTask kind 0,
         // which calls notifyListener(4) on this scene, but only while the lifecycle tracker's
         // flag is false.
         if (remainSeconds <= 0) {
            boolean ready = AdManager.getInstance().isFullReady(true);
            if (!ready) {
               SceneStatistics stats = this.config;
               int times = this.config.getTimes();
               stats.setTimes(times);
            } else {
               boolean flag = ActivityLifecycleTracker.getInstance().flag;
               if (!flag) {
                  TaskExecutor.getHandler().postDelayed(1000L, new DelayedTask(this, 0));
               }
            }
         }

      }
   }

   @Override
   public final void onRefresh(int state) {
      // Once "ads_rv" is enabled, the scene reports code 2 and stops receiving AdPlayerManager
      // callbacks.
      if (ConfigHolder.getInstance().isEnabled("ads_rv")) {
         this.notifyListener(2, (String)null, (String)null);
         AdPlayerManager.getInstance().removeListener(this);
      }

   }

   @Override
   public final void onStateChanged(int state) {
      StateHolder holder = AdPlayerManager.getInstance().controller.getState();
      // The previous state is read under the read lock, and the lock is released before logging.
      holder.lock.readLock().lock();
      int prevState = holder.prevState;
      holder.lock.readLock().unlock();
      HashMap stateNames = PlayerStatusCodes.PlayerStateCodeAlt.stateNames;
      this.log("onSPlayerStateChanged state:" + (String)stateNames.get(state) + " preState:" + (String)stateNames.get(prevState));
      if (state == 7) {
         // reset the scene statistics
         SceneStatistics stats = this.config;
         long now = System.currentTimeMillis();
         stats.beginAt.setValue(now);
         stats.setUpdateAt(now);
         stats.setTimes(0);
         stats.consumeMillis.setValue(0L);
         // A positive preposeFlag reports code 4 at once; otherwise times goes from the reset 0 to
         // 1 and one tick is consumed, so the first tick counts at reset.
         int preposeFlag = this.config.preposeFlag.value;
         boolean prepose;
         if (preposeFlag > 0) {
            prepose = true;
         } else {
            prepose = false;
         }

         if (prepose) {
            this.notifyListener(4, (String)null, (String)null);
         } else {
            stats = this.config;
            int times = this.config.getTimes();
            int nextTimes = times + 1;
            stats.setTimes(nextTimes);
            this.config.consumeTick();
         }

         // A SceneEvent is sent after the reset in both branches, whenever a listener is set.
         BaseScene.SceneListener listener = this.listener;
         if (listener != null) {
            String sceneName = this.config.getSceneName();
            ((Scener)listener).notifyListeners(new SceneEvent(sceneName));
         }
      }

   }

   public final void log(String msg) {
      android.support.v4.media.u2bb_2.ʽ("SceneMng$Scener$ExeAdsRvVideoPlay ", msg, 0);
   }

   /**
    * Unlike the constructor, attaching removes the scene from AdPlayerManager and from the
    * pumper's session controller listeners, and adds it to the ad manager's placements and lock.
    */
   @Override
   public final void onAttach() {
      AdManager adManager = AdManager.getInstance();
      adManager.placements.addListener(this);
      adManager.lock.addListener(this);
      AdPlayerManager.getInstance().removeListener(this);
      AdPlayerManager.getInstance().controller.getPumper().stateHandler.addListener(this);
      AdPlayerManager.getInstance().controller.getPumper().sessionController.listeners.remove(this);
      ConfigHolder.getInstance().addListener(this);
   }

   @Override
   public final void onState(int state) {
      StringBuilder message = new StringBuilder();
      message = message.append("onPlayerStateChanged state:");
      this.log(message.append(PlayerCodes.PlayerStatusEventCode.stateNames.get(state)).toString());
      // The null check matters because the constructor can replay a state through here before a
      // config is assigned; state 4 stamps updateAt and consumes one tick.
      if (state == 4 && this.config != null) {
         this.config.setUpdateAt(System.currentTimeMillis());
         this.config.consumeTick();
      }

   }

   @Override
   public final void onChange(int sessionStatus, int playbackStatus, String sceneId, int playerState, int state, @NonNull AdInfo2 adInfo) {
      StringBuilder message = new StringBuilder();
      message = message.append("onAdsRewardStateChanged scene:").append(sceneId);
      // sceneId is only logged here; events are not filtered by scene. With no config yet, they
      // are only logged.
      this.log(message.append(" state:").append(PlayerStates.DisplayState.displayNames.get(playerState)).toString());
      if (this.config == null) {
         return;
      }
      String reason = null;
      String detail;
      if (adInfo != null) {
         detail = adInfo.toJsonString();
      } else {
         detail = null;
      }

      SceneStatistics stats;
      int times;
      // Display state 7 counts a try and reports code 9 with the ad info JSON as both detail and
      // reason; state 6 only counts; state 8 reports code 6; other states are ignored.
      if (playerState == 7) {
         stats = this.config;
         times = this.config.getTimes() + 1;
         stats.setTimes(times);
         if (adInfo != null) {
            reason = adInfo.toJsonString();
         }
         this.notifyListener(9, detail, reason);
      } else if (playerState == 6) {
         stats = this.config;
         times = this.config.getTimes() + 1;
         stats.setTimes(times);
      } else if (playerState == 8) {
         this.notifyListener(6, detail, (String)null);
      }

   }
}
