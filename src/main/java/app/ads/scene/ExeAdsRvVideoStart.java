/*
 * Scene that shows an ad through AdManager.showByWeight when execute finds a config, a fully ready
 * ad and no remaining wait. It listens to the ad manager and the ad player manager. It reports
 * player state 12 as code 4, and reward events for its own scene name as code 9, or as code 6
 * after counting a try.
 */
package app.ads.scene;

import androidx.annotation.NonNull;

import ads.state.AdInfo2;
import app.ads5.AdManager;
import app.player2.AdPlayerManager;
import app.runtime.PlayerStates;
import app.runtime.PlayerStatusCodes;
import app.scheduling.config.SceneStatistics;

public final class ExeAdsRvVideoStart extends BaseScene implements PlayerStates.PlayerCallback, PlayerStatusCodes.StateListener {
   public ExeAdsRvVideoStart() {
      AdManager.getInstance().addListener(this);
      AdPlayerManager.getInstance().addListener(this);
   }

   @Override
   public final void execute() {
      SceneStatistics stats = this.config;
      if (stats == null) {
         this.notifyListener(9, (String)null, "scene config is empty");
      } else {
         // The remaining seconds are negated, so only a negative value blocks showing:
         // getRemainingSeconds of -3 gives remains 3 and reason "remains 3", while 0 or more lets
         // the ad show. Readiness is checked before this wait.
         int remainingSeconds = stats.getRemainingSeconds();
         int remains = -remainingSeconds;
         boolean ready = AdManager.getInstance().isFullReady(true);
         if (!ready) {
            this.notifyListener(8, (String)null, "unloaded");
         } else if (remains > 0) {
            StringBuilder message = new StringBuilder();
            message = message.append("remains ");
            String remainsText = String.valueOf(remains);
            message = message.append(remainsText);
            String reason = message.toString();
            this.notifyListener(8, (String)null, reason);
         } else {
            this.notifyListener(5, (String)null, (String)null);
            AdManager.getInstance().showByWeight(this.config.getSceneName(), true);
         }
      }
   }

   @Override
   public final void onStateChanged(int state) {
      if (state == 12) {
         this.notifyListener(4, (String)null, (String)null);
      }

   }

   @Override
   public final void onChange(int sessionStatus, int playbackStatus, String sceneId, @PlayerStates.DisplayState int playerState, @PlayerStates.LoadState int state, @NonNull AdInfo2 adInfo) {
      StringBuilder message = new StringBuilder();
      message = message.append("onAdsRewardStateChanged scene:").append(sceneId);
      android.support.v4.media.u2bb_2.ʽ("SceneMng$Scener$ExeAdsRvVideoStart ", message.append(" state:").append(PlayerStates.DisplayState.displayNames.get(playerState)).toString(), 0);
      SceneStatistics stats = this.config;
      // Unlike the play scene, events are handled only when the config's scene name equals
      // sceneId, and only after a config exists.
      if (stats != null && stats.getSceneName().equals(sceneId)) {
         String detail;
         if (adInfo != null) {
            detail = adInfo.toJsonString();
         } else {
            detail = null;
         }

         String reason = null;
         if (playerState == 7) {
            if (adInfo != null) {
               reason = adInfo.toJsonString();
            }

            this.notifyListener(9, detail, reason);
         } else if (playerState == 8) {
            SceneStatistics current = this.config;
            int times = this.config.getTimes() + 1;
            current.setTimes(times);
            current = this.config;
            long now = System.currentTimeMillis();
            current.beginAt.setValue(now);
            this.notifyListener(6, detail, (String)null);
         }

      }
   }
}
