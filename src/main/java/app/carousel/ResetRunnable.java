/*
 * Clears the carousel's touch tracking by dropping the touched view and resetting the
 * topViewTouched flag.
 */
package app.carousel;

public final class ResetRunnable implements Runnable {
    public final BannerView2 carousel;

    public ResetRunnable(BannerView2 carousel2) {
        this.carousel = carousel2;
    }

    @Override
    public final void run() {
        this.carousel.touchedView = null;
        this.carousel.topViewTouched = false;
    }
}
