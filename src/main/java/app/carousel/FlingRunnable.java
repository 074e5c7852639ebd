/*
 * Animates a fling one frame at a time by recomputing the carousel's scroll from the time since
 * touch down, then posting the carousel's flingRunnable again until animationSpeed seconds have
 * passed.
 */
package app.carousel;

import android.view.animation.AnimationUtils;

public final class FlingRunnable implements Runnable {
    public final BannerView2 carousel;

    public FlingRunnable(BannerView2 carousel2) {
        this.carousel = carousel2;
    }

    @Override
    public final void run() {
        BannerView2 bannerView = this.carousel;
        float elapsed = (AnimationUtils.currentAnimationTimeMillis() - bannerView.touchDownTime) / 1000.0F;
        float duration = bannerView.animationSpeed;
        // Once the elapsed time reaches the duration, the carousel settles and flingRunnable is
        // cleared, which stops the reposting.
        if (elapsed >= duration) {
            bannerView.settleScroll();
            bannerView.flingRunnable = null;
        } else {
            if (elapsed > duration) {
                elapsed = duration;
            }
            // distance travelled so far under a constant deceleration of 10
            float distance = Math.abs(bannerView.scrollVelocity) * elapsed - 10.0F * elapsed * elapsed / 2.0F;
            // Example: a velocity of 100 and 2 s give 200 - 20 = 180, applied from
            // startScrollPosition with the velocity's sign.
            float offset = bannerView.scrollVelocity < 0.0F ? -distance : distance;
            bannerView.scrollPosition = bannerView.startScrollPosition + offset;
            bannerView.invalidate();
            bannerView.requestLayout();
            bannerView.post(bannerView.flingRunnable);
        }
    }
}
