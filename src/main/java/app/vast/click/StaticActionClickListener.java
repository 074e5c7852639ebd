/*
 * Click listener that passes its stored VastView to the static VastView.ʼ method on each click,
 * ignoring the clicked View.
 */
package app.vast.click;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class StaticActionClickListener implements View.OnClickListener {
    public final VastView view;

    @Override
    public final void onClick(View view) {
        VastView.ʼ(this.view);
    }

    public StaticActionClickListener(VastView vastView) {
        this.view = vastView;
    }
}
