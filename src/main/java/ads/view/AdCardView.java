/*
 * Tracks whether an ad card is really on screen and tells its AdViewer to go ahead or stop. Window
 * visibility, view visibility and pager selection each update a flag and then call
 * updateVisibility. That method combines the flags with the config holder's blocked state. When
 * every condition holds it calls checkReady on the viewer, which posts event 1 if an ad view
 * exists; otherwise it posts event 11. On construction the card becomes the viewer's listener and
 * a config listener.
 */
package ads.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.common.collect.u2bcu2bf_2;

import ads.state.AdUnitConfig;
import ads.state.PagerAwareLayout;
import app.runtime.RefreshStates.RefreshListener;

public final class AdCardView extends PagerAwareLayout implements AdViewer.AdViewerListener, RefreshListener {

	public boolean visible = false;
	public final AdViewer viewer;
	/**
	 * Set only in onWindowVisibilityChanged and false at first, so nothing is shown until the
	 * window reports VISIBLE.
	 */
	public boolean windowVisible = false;
	public boolean selected = false;
	public AdUnitConfig unit;
	public String scene;

	public AdCardView(@NonNull Context ctx) {
		super(ctx);
		viewer = new AdViewer();
		viewer.listener = this;
		app.config.ConfigHolder.getInstance().addListener(this);
	}

	@Override
	public final void onVisibilityChanged(@NonNull View v, int visibility) {
		super.onVisibilityChanged(v, visibility);
		updateVisibility();
	}

	@Override
	public final void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		windowVisible = visibility == VISIBLE;
		updateVisibility();
	}

	public void setScene(String sc) {
		scene = sc;
	}

	public void setUnit(AdUnitConfig u) {
		unit = u;
	}

	@Override
	public final void onRefresh(int reason) {
		// Only refresh reasons 2 and 3 lead to any work, and that work is handed to TaskExecutor
		// instead of running inline.
		if (reason == 2 || reason == 3) {
			app.task.TaskExecutor.execute(new androidx.core.app.u2bb_2(this, 1));
		}
	}

	public final void updateVisibility() {
		if (app.config.ConfigHolder.getInstance().isBlocked()) {
			visible = false;
		} else {
			// walk up the parents; stops at the first one that is not VISIBLE
			View v = this;
			// Example: a VISIBLE card inside a GONE parent makes the loop climb to that parent and
			// stop, so visible becomes false. If every ancestor is VISIBLE, the loop ends at the
			// root, whose parent is not a View, and visible is true.
			while (v.getVisibility() == VISIBLE) {
				var parent = v.getParent();
				if (parent instanceof View) v = (View) parent;
				else break;
			}
			visible = v.getVisibility() == VISIBLE;
			logScene("checkVisibility check " + visible + " at:" + v.getClass().getName());
		}
		logScene("checkDo windowVisible:"+ windowVisible +" visible:"+ visible +" selected:"+ (selected || !inPager));
		// Outside a pager the selection is ignored; inside one the page must also be selected.
		if (windowVisible && visible && (!inPager || selected)) {
			viewer.checkReady();
		} else {
			viewer.postEvent(11);
		}
	}

	public final void onPageSelected() {
		logScene("onPageSelected");
		selected = true;
		updateVisibility();
	}

	public final void onPageUnselected() {
		logScene("onPageUnselected");
		selected = false;
		updateVisibility();
	}

	public final void logScene(String msg) {
		u2bcu2bf_2.ʼʽ(0, "AdCard scene:" + scene + " " + msg);
	}
}
