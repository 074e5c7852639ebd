/*
 * Makes one call on a target, chosen by kind. Kind 0 runs AdViewer.scheduleReload, which schedules
 * this class again to retry later; kind 1 refreshes a PlateView; the other kinds cast the target
 * and call one method on it.
 */
package ads.view;

import com.my.tracker.obfuscated.v;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$3;

import app.plate.PlateView;

public final class AdRefreshTask implements Runnable {

	public final Object target;
	public final int kind;

	public AdRefreshTask(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((AdViewer) target).scheduleReload();
				return;
			case 1:
				((PlateView) target).refresh();
				return;
			case 2:
				((v) target).a();
				return;
			case 3:
				AppBackgroundAwareScheduler.ʻ((AppBackgroundAwareScheduler) target);
				return;
			default:
				((VastVideoPlayerPresenter$3) target).this$0.onClickFailure();
		}
	}
}
