package androidx.constraintlayout.core;

import app.carousel.BannerView2;

/**
 * The carousel's top-view click listener. Its presence is what counts: with it set, a finished
 * smooth scroll opens the card now on top (BannerView2.smoothScrollBy).
 */
public final class u2bc_2 implements BannerView2.OnTopViewClickListener {
}
