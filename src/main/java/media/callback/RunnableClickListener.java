/*
 * Turns a stored Runnable into a click listener; each click hands the clicked view and that
 * runnable to a static RendererHelper method.
 */
package media.callback;

import android.view.View;

import com.smaato.sdk.nativead.view.RendererHelper;

public final class RunnableClickListener implements View.OnClickListener {
	public final Runnable action;

	public RunnableClickListener(final Runnable action) {
		this.action = action;
	}

	@Override
	public final void onClick(final View view) {
		RendererHelper.ʼ(view, action);
	}
}
