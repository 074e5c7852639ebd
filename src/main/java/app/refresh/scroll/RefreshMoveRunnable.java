/*
 * Two-phase runnable that ends a refresh on the layout, with step choosing the phase. On the first
 * run (step 0) it checks ʻʼʽʾˉ. It may just reset ʿˉ, cancel the running ʾʿˉ animator, or, when
 * the state is Refreshing and both ʻʾˉ and ʻʼʾˉ are set, move step to 1, repost itself after
 * duration ms and enter RefreshFinish. On the second run it asks ʻʾˉ for a delay, replays
 * synthetic touch events for any gesture in progress, and then brings the offset ʾ back through
 * ʻʼʽ or a direct reset. When finishAfter is non-null, its value is forwarded to ʼʿ.
 */
package app.refresh.scroll;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.scroll.ViewScrollBehavior;
import constant.RefreshState;

public final class RefreshMoveRunnable implements Runnable
{
    public final SmartRefreshLayout refreshLayout;
    public int step;
    public final int duration;
    public final Boolean finishAfter;
    public final boolean fromTouch;

    public RefreshMoveRunnable(SmartRefreshLayout refreshLayout, int duration, Boolean finishAfter, boolean fromTouch)
    {
        this.refreshLayout = refreshLayout;
        this.duration = duration;
        this.finishAfter = finishAfter;
        this.fromTouch = fromTouch;
        byte initialStep = 0;
        // Starting at 0 makes the first run() take the first phase; only the Refreshing branch
        // below ever advances it.
        this.step = initialStep;
    }

    public final void run()
    {
        int currentStep = this.step;
        ViewScrollBehavior updateListener = null;
        if(currentStep == 0)
        {
            SmartRefreshLayout layout = this.refreshLayout;
            RefreshState state = layout.ʻʼʽʾˉ;
            RefreshState none = RefreshState.None;
            // When the state is already None but ʿˉ still reads Refreshing, only ʿˉ is reset;
            // nothing is cancelled or reposted.
            if(state == none && layout.ʿˉ == RefreshState.Refreshing)
            {
                layout.ʿˉ=(none);
            }
            else
            {
                ValueAnimator animator = layout.ʾʿˉ;
                // The animator is cancelled only when the state has ʻʼʽ set and either has ʼʾ set
                // or is RefreshReleased; the field is cleared before cancel() and the state is
                // then set to None through ʼʽʾˉ.
                if(animator != null && state.ʻʼʽ && (state.ʼʾ || state == RefreshState.RefreshReleased))
                {
                    layout.ʾʿˉ=(null);
                    animator.cancel();
                    this.refreshLayout.ʼʽʾˉ.ʽ(none);
                }
                else if(state == RefreshState.Refreshing && layout.ʻʾˉ != null && layout.ʻʼʾˉ != null)
                {
                    // Run the second step after the finish delay
                    step = currentStep + 1;
                    // Posting this same instance, with step already at 1, makes the delayed run
                    // enter the second phase instead of repeating the first.
                    layout.ʻʽʾˉ.postDelayed(this, (long)this.duration);
                    this.refreshLayout.ʿ(RefreshState.RefreshFinish);
                    if(this.finishAfter == Boolean.FALSE)
                    {
                        this.refreshLayout.ʼʿ(false);
                    }
                }
            }
            // TRUE reaches ʼʿ on every first-phase run whatever branch ran, FALSE only from the
            // Refreshing branch, and null never calls it.
            if(this.finishAfter == Boolean.TRUE)
            {
                this.refreshLayout.ʼʿ(true);
            }
        }
        else
        {
            SmartRefreshLayout layout = this.refreshLayout;
            int finishDelay = layout.ʻʾˉ.ʼʽ(layout, this.fromTouch);
            // Integer.MAX_VALUE from ʻʾˉ.ʼʽ means the second phase does nothing more; any smaller
            // value is used as the duration argument of ʻʼʽ below.
            if(finishDelay < Integer.MAX_VALUE)
            {
                SmartRefreshLayout touchLayout = this.refreshLayout;
                if(touchLayout.ʽʿ || touchLayout.ʻʼʾʿˈ)
                {
                    // The same timestamp serves as both down time and event time of every
                    // synthetic MotionEvent built in this block.
                    long now = System.currentTimeMillis();
                    SmartRefreshLayout movingLayout = this.refreshLayout;
                    if(movingLayout.ʽʿ)
                    {
                        // The chained assignment copies ʻʿ into ʻʼʽʾ and also into touchY. The
                        // DOWN event (action 0) is placed at touchY + ʾ − 2·ʻʼʽ and the MOVE event
                        // (action 2) at ʻʿ + ʾ; for example, with ʻʿ=300, ʾ=120 and ʻʼʽ=10, DOWN
                        // lands at 400 and MOVE at 420.
                        float touchY = movingLayout.ʻʼʽʾ = movingLayout.ʻʿ;
                        movingLayout.ʼʾ = 0;
                        movingLayout.ʽʿ = false;
                        SmartRefreshLayout.ʻ(movingLayout,
                                MotionEvent.obtain(now, now, 0, movingLayout.ʿ,
                                touchY + movingLayout.ʾ - movingLayout.ʻʼʽ * 2, 0));
                        SmartRefreshLayout moveLayout = this.refreshLayout;
                        SmartRefreshLayout.ʼ(moveLayout,
                                MotionEvent.obtain(now, now, 2, moveLayout.ʿ,
                                moveLayout.ʻʿ + moveLayout.ʾ, 0));
                    }

                    SmartRefreshLayout releaseLayout = this.refreshLayout;
                    if(releaseLayout.ʻʼʾʿˈ)
                    {
                        // ʼʾʿˈ is zeroed before the UP event (action 1) at ʻʿ is dispatched, and
                        // the flag and ʼʾ are cleared only after it.
                        releaseLayout.ʼʾʿˈ = 0;
                        SmartRefreshLayout.ʻʼ(releaseLayout,
                                MotionEvent.obtain(now, now, 1, releaseLayout.ʿ, releaseLayout.ʻʿ, 0));
                        SmartRefreshLayout resetLayout = this.refreshLayout;
                        resetLayout.ʻʼʾʿˈ = false;
                        resetLayout.ʼʾ = 0;
                    }
                }

                SmartRefreshLayout spinnerLayout = this.refreshLayout;
                int spinner = spinnerLayout.ʾ;
                // The sign of ʾ picks the path. A positive value calls ʻʼʽ and may attach an
                // update listener, a negative value makes the same call with no listener, and zero
                // skips ʻʼʽ and sets None directly.
                if(spinner > 0)
                {
                    ValueAnimator animator = spinnerLayout.ʻʼʽ(0, finishDelay, spinnerLayout.ʻʼʽʾʿ, spinnerLayout.ʽʾ);
                    SmartRefreshLayout contentLayout = this.refreshLayout;
                    if(contentLayout.ʼʽʾˈ)
                    {
                        // The listener is fetched only while ʼʽʾˈ is set, and it is added only
                        // when both it and the returned animator are non-null.
                        updateListener = contentLayout.ʻʼʾˉ.ʻʽ(contentLayout.ʾ);
                    }

                    if(animator != null && updateListener != null)
                    {
                        animator.addUpdateListener(updateListener);
                    }
                }
                else if(spinner < 0)
                {
                    spinnerLayout.ʻʼʽ(0, finishDelay, spinnerLayout.ʻʼʽʾʿ, spinnerLayout.ʽʾ);
                }
                else
                {
                    spinnerLayout.ʼʽʾˉ.ʼ(0, false);
                    this.refreshLayout.ʼʽʾˉ.ʽ(RefreshState.None);
                }
            }
        }
    }
}
