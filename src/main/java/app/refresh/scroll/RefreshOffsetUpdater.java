/*
 * Animator update listener that passes each animated value, as an int, to ʼʽʾˉ.ʼ on the wrapped
 * layout, always with false as the second argument.
 */
package app.refresh.scroll;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshOffsetUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final SmartRefreshLayout refreshLayout;

    public RefreshOffsetUpdater(SmartRefreshLayout refreshLayout)
    {
        this.refreshLayout = refreshLayout;
    }

    public final void onAnimationUpdate(ValueAnimator animation)
    {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // The cast requires the animator to produce Integer values, for example one built with
        // ValueAnimator.ofInt; any other value type throws ClassCastException here.
        Integer animatedValue = (Integer)animation.getAnimatedValue();
        int intValue = animatedValue.intValue();
        smartRefreshLayout.ʼʽʾˉ.ʼ(intValue, false);
    }
}
