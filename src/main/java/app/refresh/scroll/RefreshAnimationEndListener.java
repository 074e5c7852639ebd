/*
 * Animator listener that runs when an animation on the wrapped refresh layout ends. It first drops
 * the layout's stored ʾʿˉ animator, then settles the layout's state fields, and keeps no state
 * besides the layout it was built with.
 */
package app.refresh.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import constant.RefreshState;

public final class RefreshAnimationEndListener extends AnimatorListenerAdapter
{
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimationEndListener(SmartRefreshLayout refreshLayout)
    {
        this.refreshLayout = refreshLayout;
    }

    public final void onAnimationEnd(Animator animation)
    {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.ʾʿˉ=(null);
        int spinner = smartRefreshLayout.ʾ;
        // If ʾ is zero and ʻʼʽʾˉ is neither None nor flagged by ʻʼʾ or ʼʾ, None is passed to ʿ and
        // the method returns early, so the setViceState path below is skipped.
        if(spinner == 0)
        {
            RefreshState state = smartRefreshLayout.ʻʼʽʾˉ;
            if(state != RefreshState.None && !state.ʻʼʾ && !state.ʼʾ)
            {
                smartRefreshLayout.ʿ(RefreshState.None);
                return;
            }
        }
        RefreshState state = smartRefreshLayout.ʻʼʽʾˉ;
        // The state is read again here, and setViceState is called only when ʿˉ differs from it,
        // so matching values cause no call.
        if(state != smartRefreshLayout.ʿˉ)
        {
            smartRefreshLayout.setViceState(state);
        }
    }
}
