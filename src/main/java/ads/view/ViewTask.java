/*
 * Runs one UI-side action chosen by kind. Kind 0 tears down an AdViewer's ad view and posts event
 * 13. Kind 1 fills an empty HomeTabView with plate pages from the saved settings. Kind 2 copies
 * the shared player's position, buffered position and duration into a video view's controls. The
 * remaining kinds cast the target and make one call.
 */
package ads.view;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.my.tracker.obfuscated.s0;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import app.ads6.AdProvider;
import app.user.config.PlateConfig;
import app.player2.AdPlayerManager;
import app.settings.SettingsStore;
import app.runtime.MainThread2;
import app.home.HomeTabView;
import app.plate.PlateView;
import videoview.VideoPlayerView2;

public final class ViewTask implements Runnable {

	public final int kind;
	public final Object target;

	public ViewTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				AdViewer ad = (AdViewer) target;
				if (ad.adView != null) {
					View providerView = ((AdProvider) ad.adView).getProviderView();
					var parent = providerView.getParent();
					// The view is removed from its parent and the callback is cleared before
					// destroy. adView is then set to null, so checkReady posts nothing and
					// AdDisplayTask reports event 4.
					if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(providerView);
					((AdProvider) ad.adView).setCallback(null);
					((AdProvider) ad.adView).destroy();
					ad.adView = null;
				}
				ad.postEvent(13);
				return;
			}
			case 1: {
				HomeTabView h = (HomeTabView) target;
				// Runs only while the item list is empty and the content view exists; a non-empty
				// list is left alone.
				if (h.items.isEmpty() && h.contentView != null) {
					h.items = SettingsStore.getShared().load().plates;
					if (!h.items.isEmpty()) {
						var pl = new ArrayList<Pair<String, PlateView>>();
						for (PlateConfig cfg : (java.util.List<PlateConfig>) h.items) {
							// loadAttempts starts at the plate's index, the first match when
							// configs are equal. If it is still below 3 after reloadFromCache, a
							// PlateView refresh is posted to the main thread.
							var ix = h.items.indexOf(cfg);
							var cs = cfg.title.value;
							PlateView view = new PlateView(h.getContext());
							view.loadAttempts = ix;
							view.reloadFromCache();
							if (view.loadAttempts < 3) MainThread2.post(new AdRefreshTask(view, 1));
							pl.add(new Pair<>(cs, view));
						}
						h.contentView.setPagers(pl);
						h.contentView.setupTabs();
					}
				}
				return;
			}
			case 2: {
				VideoPlayerView2 v = (VideoPlayerView2) target;
				AdPlayerManager.getInstance().controller.getPumper().playerView.invalidate();
				// update time
				var m = AdPlayerManager.getInstance();
				var c = v.surface;
				var plr = m.controller.getPumper().player;
				// A missing player counts as 0 for each of the three values.
				var pos = plr == null ? 0 : plr.getCurrentPosition();
				plr = m.controller.getPumper().player;
				var bf = plr == null ? 0 : plr.getBufferedPosition();
				plr = m.controller.getPumper().player;
				var duration = plr == null ? 0 : plr.getDuration();
				{
					c.position = pos;
					c.bufferedPosition = bf;
					c.duration = duration;
				}
				c.updateControls();
				return;
			}
			case 3:
				s0.ʻ((s0) target);
				return;
			default:
				((BridgeEventHandler) target).onAdStopped();
		}
	}
}
