/*
 * Click listener that holds a VastView and calls its ʻʾʿ method on every click, the same call the
 * close button listener makes.
 */
package app.vast.click;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class SkipClickListener implements View.OnClickListener {
    public final VastView view;

    @Override
    public final void onClick(View view) {
        this.view.ʻʾʿ();
    }

    public SkipClickListener(VastView vastView) {
        this.view = vastView;
    }
}
