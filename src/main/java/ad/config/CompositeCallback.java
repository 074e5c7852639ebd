/*
 * Implements four unrelated callback interfaces in one class, and each method casts source to the
 * type its interface expects. source must be an AdHost for create, a Player for invoke with
 * eventType 2, a DownloadTask for run and a SessionImpressionPrefs for onDatabaseReset. A
 * mismatched source throws ClassCastException at the call.
 */
package ad.config;

import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import ad.model.AdData;
import app.cache.StatusTracker;
import app.model2.DownloadTask;
import app.overlay.Overlay;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CompositeCallback implements AdHost.ServiceLocatorListener, StatusTracker.Callback, ListenerSet.Event, OnDatabaseResetListener {
  public final Object source;
  public final int eventType;

  public CompositeCallback(final Object host, final int type) {
    this.eventType = type;
    this.source = host;
  }

  @Override
  public Object create() {
    // Builds a new AdData from the host's context and cache key on each call.
    return new AdData(((AdHost)this.source).getContext(), ((AdHost)this.source).getCacheKey());
  }

  @Override
  public void invoke(final Object callback) {
    // eventType is read only here. Type 2 needs a Player source; any other value needs an
    // Overlay callback.
    switch (this.eventType) {
      case 2: {
        final Player event = (Player)this.source;
        ((Player.Listener)callback).onAvailableCommandsChanged(event.getAvailableCommands());
        break;
      }
      default: {
        ((Overlay)callback).getClass();
        break;
      }
    }
  }

  @Override
  public void run(final Object callback) {
    ((DownloadTask.TaskCallback)callback).onFinish((DownloadTask)this.source);
  }

  @Override
  public void onDatabaseReset() {
    ((SessionImpressionPrefs)this.source).nukePrefs();
  }
}
