/*
 * Each case casts the target to the type its action needs, so a target that does not match its
 * type fails with a ClassCastException only when run, not when constructed.
 */
package app.payment.ui;

import android.content.Context;

import com.my.target.y8;

import net.pubnative.lite.sdk.mraid.MRAIDView;

// Shared runnable that dispatches to one of several actions chosen by type.
public final class ActionRunnable implements Runnable {

	public final int type;
	public final Object target;

	public ActionRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				PayPlanView.updateContinueButton((PayPlanView) target);
				break;
			case 1:
				y8.a((Context) target);
				break;
			// Every type other than 0 and 1 lands here, including negative values.
			default:
				MRAIDView.ʻʼ((MRAIDView) target);
				break;
		}
	}
}
