/*
 * Holds the carousel and clears its animating flag when an animation ends. The start, cancel and
 * repeat callbacks do nothing.
 */
package app.carousel;

import android.animation.Animator;

/**
 * Ends an auto-scroll step: the carousel takes the next tick or touch again.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final BannerView2 carousel;

    public AnimatorEndListener(BannerView2 carousel2) {
        this.carousel = carousel2;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.carousel.animating = false;
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so the flag is still cleared on
     * that path.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
