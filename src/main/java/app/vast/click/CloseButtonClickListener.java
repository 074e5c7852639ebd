/*
 * Click listener that holds a VastView and, on any click, calls that view's ʻʾʿ method; the
 * clicked View argument is ignored.
 */
package app.vast.click;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final VastView view;

    @Override
    public final void onClick(View view) {
        this.view.ʻʾʿ();
    }

    public CloseButtonClickListener(VastView vastView) {
        this.view = vastView;
    }
}
