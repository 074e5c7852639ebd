/*
 * Feeds each animator frame into the carousel: the animated Float becomes scrollPosition, then
 * invalidate and requestLayout make it redraw and reposition at that scroll.
 */
package app.carousel;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BannerView2 carousel;

    public AnimationUpdateListener(BannerView2 carousel2) {
        this.carousel = carousel2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.carousel.scrollPosition = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.carousel.invalidate();
        this.carousel.requestLayout();
    }
}
