/*
 * Runs one of several unrelated actions on a target object, chosen by kind. Kind 0 puts an
 * AdViewer's provider view into its AdCardView, then posts event 3 on success or event 4
 * otherwise. Each other kind casts the target to one type and makes one call.
 */
package ads.view;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.ironsource.mediationsdk.testSuite.c.a;
import com.ironsource.mediationsdk.testSuite.e.b;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.smaato.sdk.core.linkhandler.LinkHandler;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import app.ads6.AdProvider;
import app.cache.StatusTracker;
import app.common.DeviceUtils;
import app.common.AppInfo;
import app.ui.home.MainView;
import videoview.VideoPlayerView2;

public final class AdDisplayTask implements Runnable {

	public final int kind;
	public final Object target;

	public AdDisplayTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				AdViewer ad = (AdViewer) target;
				boolean l = false;
				if (ad.listener != null) {
					MaxAdView v = ad.adView;
					AdCardView c = (AdCardView) ad.listener;
					// single pass; break leaves without attaching
					while (v != null && c.unit != null) {
						var v1 = ((AdProvider) v).getProviderView();
						if (v1 == null) break;

						var parent = v1.getParent();
						// A view with some other parent is detached first so it can be added here.
						// A view already inside the card is left in place and still counts as
						// success.
						if (parent != null && parent != c) ((ViewGroup) v1.getParent()).removeView(v1);
						if (parent != c) {
							var u = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
							// Type 3 gets 250 dp; type 4 gets 90 dp on tablets or 50 dp otherwise,
							// rounded to the nearest pixel. For example, density 2.0 gives 500 px
							// for type 3. Other types keep height 0.
							if (c.unit.getType() == 3) u.height = (int) (250 * AppInfo.density + 0.5f);
							else if (c.unit.getType() == 4)
								u.height = (int) ((DeviceUtils.isTabletCached() ? 90 : 50) * AppInfo.density + 0.5f);
							v1.setLayoutParams(u);
							c.addView(v1);
						}
						l = true;
						break;
					}
				}
				if (!l) ad.postEvent(4);
				else ad.postEvent(3);
				return;
			case 1:
				((StatusTracker) target).postEvent(2);
				return;
			case 2:
				((MainView) target).updateStatusBanners();
				return;
			case 3:
				VideoPlayerView2.enterPictureInPicture((VideoPlayerView2) target);
				return;
			case 4:
				b.ʼ((a) target);
				return;
			case 5:
				RenlaRixOmniAd.ʻ((RenlaRixOmniAd) target);
				return;
			case 6:
				LinkHandler.ʽ((Runnable) target);
				return;
			default:
				((BridgeEventHandler) target).onAdSkipped();
		}
	}
}
