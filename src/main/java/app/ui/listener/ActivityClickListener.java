/*
 * Forwards a click to one of two static handlers, chosen by kind. Kind 0 calls
 * HyprMXNoOffersActivity.a with target cast to that activity, and any other kind calls v.ʻ with
 * target cast to v.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.my.target.v;

public final class ActivityClickListener implements View.OnClickListener {
	public final int kind;
	public final KeyEvent.Callback target;

	public ActivityClickListener(KeyEvent.Callback target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				HyprMXNoOffersActivity.a((HyprMXNoOffersActivity) target, view);
				break;
			default:
				v.ʻ((v) target, view);
				break;
		}
	}
}
