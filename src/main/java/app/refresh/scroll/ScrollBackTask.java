/*
 * Runs in two stages to finish a footer load on a SmartRefreshLayout and then scroll its content
 * back. The first run reads the layout's state fields and cancels or clears pending work. When the
 * state is Loading, it advances stage, reposts itself after delay and moves the layout to
 * LoadFinish. The second run asks ʼʾˉ for a duration, replays touch events for an ongoing drag or
 * release, and then posts a runnable that animates the offset back. That runnable ends with a
 * shared listener that clears ʽʿˉ and returns LoadFinish to None.
 */
package app.refresh.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.state.RefreshState;
import app.scroll.ViewScrollBehavior;

public final class ScrollBackTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final int delay;
    /**
     * Always true from the constructor, and passed to ʼʾˉ.ʼʽ in the second stage.
     */
    public final boolean active;
    public final boolean resetOnFinish;
    /**
     * 0 selects the settle pass; only the Loading branch increments it, so the reposted run takes
     * the scroll-back pass.
     */
    public int stage;

    public ScrollBackTask(SmartRefreshLayout layout, int delay, boolean resetOnFinish) {
        this.layout = layout;
        this.delay = delay;
        this.resetOnFinish = resetOnFinish;
        this.active = true;
        this.stage = 0;
    }

    @Override
    public final void run() {
        // The first pass settles the load state; a second, delayed pass scrolls the content back
        if (stage == 0) {
            RefreshState state = layout.ʻʼʽʾˉ;
            RefreshState mode = layout.ʿˉ;
            RefreshState cancel = RefreshState.None;
            // A None state with ʿˉ still Loading only needs ʿˉ cleared; nothing is reposted, so
            // stage stays 0.
            if (state == cancel && mode == RefreshState.Loading) {
                layout.ʿˉ = cancel;
            }
            else if (layout.ʾʿˉ != null
                    && (state.isDragging || state == RefreshState.LoadReleased) && state.isFooter) {
                // The field is cleared before cancel() runs, so it is already null while the
                // cancellation is handled.
                ValueAnimator anim = layout.ʾʿˉ;
                layout.ʾʿˉ = null;
                anim.cancel();
                layout.ʼʽʾˉ.ʽ(cancel);
            }
            else if (state == RefreshState.Loading && layout.ʼʾˉ != null
                    && layout.ʻʼʾˉ != null) {
                // The return skips the ʼʿ(true) call below; on this path it runs later from the
                // second pass's end listener.
                stage++;
                layout.ʻʽʾˉ.postDelayed(this, delay);
                layout.ʿ(RefreshState.LoadFinish);
                return;
            }
            if (resetOnFinish) {
                layout.ʼʿ(true);
            }
        }
        else {
            SmartRefreshLayout layout = this.layout;
            // A duration of Integer.MAX_VALUE means no scroll-back is scheduled and the task ends
            // here.
            int duration = layout.ʼʾˉ.ʼʽ(
                    this.layout, active);
            if (duration < Integer.MAX_VALUE) {
                boolean isNestedFlinging = resetOnFinish && layout.ʻʼʽˈ
                        && layout.ʾ < 0
                        && layout.ʻʼʾˉ.ʻ();
                int offset = layout.ʾ;
                // With nested flinging, only the part of the offset beyond -ʻˉ is used: offset -50
                // with ʻˉ 30 gives -50 - max(-50, -30) = -20, and offset -10 gives 0.
                final int deltaY = isNestedFlinging ? offset - Math.max(offset, -layout.ʻˉ) : offset;
                if (layout.ʽʿ || layout.ʻʼʾʿˈ) {
                    long time = System.currentTimeMillis();
                    // Re-issue touch events so a running drag continues from the adjusted offset
                    if (layout.ʽʿ) {
                        layout.ʻʼʽʾ = layout.ʻʿ;
                        layout.ʼʾ = layout.ʾ - deltaY;
                        layout.ʽʿ = false;
                        // The shift is added to the y coordinate of both synthetic events, and
                        // only when ʼʽˈ is set.
                        float x = layout.ʼʽˈ ? deltaY : 0;
                        MotionEvent last = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.ʿ,
                                layout.ʻʼʽʾ + x + layout.ʻʼʽ * 2, 0);
                        SmartRefreshLayout.ʽ(layout, last);
                        MotionEvent now = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, layout.ʿ,
                                layout.ʻʿ + x, 0);
                        SmartRefreshLayout.ʻʽ(layout, now);
                    }
                    // The replayed ACTION_UP closes the gesture; ʼʾʿˈ and ʼʾ are zeroed and the
                    // flag cleared so the release is not replayed again.
                    if (layout.ʻʼʾʿˈ) {
                        layout.ʼʾʿˈ = 0;
                        MotionEvent now = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, layout.ʿ, layout.ʻʿ, 0);
                        SmartRefreshLayout.ʼʽ(layout, now);
                        layout.ʻʼʾʿˈ = false;
                        layout.ʼʾ = 0;
                    }
                }
                // Delayed by duration only when the offset is negative; otherwise it runs at once.
                layout.ʻʽʾˉ.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SmartRefreshLayout layout = ScrollBackTask.this.layout;
                        ViewScrollBehavior scrollBehavior = null;
                        // ʻʼʾˉ.ʻʽ is queried only for an upward shift while ʻʽʾˈ is set; a
                        // non-null result receives one update from a 0-to-0 animator.
                        if (layout.ʻʽʾˈ && deltaY < 0) {
                            scrollBehavior = layout.ʻʼʾˉ.ʻʽ(layout.ʾ);
                        }
                        if (scrollBehavior != null) {
                            scrollBehavior.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                        Animator cancel = null;
                        // Shared end step, run when the returned animator ends, or called directly
                        // with null when no animator was started.
                        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ScrollBackTask.this.layout.ʽʿˉ = false;
                                if (ScrollBackTask.this.resetOnFinish) {
                                    ScrollBackTask.this.layout.ʼʿ(true);
                                }
                                if (ScrollBackTask.this.layout.ʻʼʽʾˉ == RefreshState.LoadFinish) {
                                    ScrollBackTask.this.layout.ʿ(RefreshState.None);
                                }
                            }
                        };
                        if (layout.ʾ > 0) {
                            cancel = layout.ʼʽʾˉ.ʻ(0);
                        }
                        else if (scrollBehavior != null || layout.ʾ == 0) {
                            // Nothing is animated here: any ʾʿˉ animator is cancelled, the offset
                            // set to 0 and the state to None, so the listener runs at once.
                            ValueAnimator animator = layout.ʾʿˉ;
                            if (animator != null) {
                                animator.cancel();
                                ScrollBackTask.this.layout.ʾʿˉ = null;
                            }
                            ScrollBackTask.this.layout.ʼʽʾˉ.ʼ(0, false);
                            ScrollBackTask.this.layout.ʼʽʾˉ.ʽ(RefreshState.None);
                        }
                        else if (ScrollBackTask.this.resetOnFinish && layout.ʻʼʽˈ) {
                            // Beyond -ʻˉ the offset is animated to -ʻˉ; within it the state just
                            // becomes None.
                            if (layout.ʾ < (-layout.ʻˉ)) {
                                cancel = layout.ʼʽʾˉ.ʻ(-layout.ʻˉ);
                            }
                            else {
                                layout.ʿ(RefreshState.None);
                            }
                        }
                        else {
                            cancel = layout.ʼʽʾˉ.ʻ(0);
                        }
                        if (cancel != null) {
                            cancel.addListener(listener);
                        }
                        else {
                            listener.onAnimationEnd(null);
                        }
                    }
                }, layout.ʾ < 0 ? duration : 0);
            }
        }
    }
}
