/*
 * Forwards a click and two stored arguments to one of two static handlers, chosen by kind. Kind 0
 * passes first and second as a HyprMXVastViewController and a String. Any other kind passes them
 * as a PNAPIContentInfoView and a ContentInfoIconAction to Ad.ʻʼʽ.
 */
package app.ui.listener;

import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class ArgsClickListener implements View.OnClickListener {
	public final Object first, second;
	public final int kind;

	public ArgsClickListener(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				HyprMXVastViewController.a((HyprMXVastViewController) first, (String) second, v);
				break;
			default:
				Ad.ʻʼʽ((PNAPIContentInfoView) first, (ContentInfoIconAction) second, v);
				break;
		}
	}
}
