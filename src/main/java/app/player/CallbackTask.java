/*
 * Runs one of five deferred actions on target, picked by mode: 0 attaches the session's player to
 * its player view, 1 reloads the download list, 2 and 3 pass target to static helpers, and any
 * other mode passes it to the HyBidLocationManager helper. The target must have the class its mode
 * casts to, or run throws ClassCastException.
 */
package app.player;

import com.renlarix.sdk.mraid.MraidAdRenderer;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import app.episodes.ui.DownloadListView;

import ads.core.CastLauncher;
import ads.core.CastLauncher$1;

public final class CallbackTask implements Runnable {
  public final int mode;
  public final Object target;

  public CallbackTask(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        VideoPlayer2 session = (VideoPlayer2) target; {
          session.playerView.setPlayer(session.player);
        };
        break;
      }
      case 1: {
        DownloadListView instance = (DownloadListView) target;
        instance.reloadItems();
        break;
      }
      case 2: {
        MraidAdRenderer.ʽ((MraidAdRenderer) target);
        break;
      }
      case 3: {
        CastLauncher$1.dispatch((CastLauncher) target);
        break;
      }
      default: {
        HyBidLocationManager.ʼ((HyBidLocationManager) target);
        break;
      }
    }
  }
}
