/*
 * Watches an AppBarLayout's offset and sets two flags on a ViewScrollBehavior: downEnabled when
 * the bar is fully expanded and upEnabled when it is fully collapsed.
 */
package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

import app.scroll.ViewScrollBehavior;
import crashlytics.nativeapi.NativeListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NativeListener target;

    public AppBarOffsetListener(ViewScrollBehavior target) {
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        boolean downEnabled = i >= 0;
        // The offset ranges from 0 to minus the total scroll range. For example, a range of 200
        // and an offset of -200 sum to 0, so upEnabled becomes true.
        boolean upEnabled = (appBarLayout.getTotalScrollRange() + i) <= 0;
        ViewScrollBehavior behavior = (ViewScrollBehavior) target;

        behavior.downEnabled = downEnabled;
        behavior.upEnabled = upEnabled;
    }
}
