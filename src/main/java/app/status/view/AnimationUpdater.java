/*
 * On each animation frame, copies the animated value into the holder's ʼʽˈ field, then invalidates
 * the holder with its ʻʼʽ so redraws follow the animation.
 */
package app.status.view;

import android.animation.ValueAnimator;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.exoplayer2.ui.u2bc_2 holder;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        com.google.android.exoplayer2.ui.u2bc_2 specialWall = this.holder;

        // The cast needs a float-valued animator; any other value type throws ClassCastException.
        specialWall.ʼʽˈ = (Float) valueAnimator.getAnimatedValue();

        specialWall.invalidate(specialWall.ʻʼʽ);
    }

    public AnimationUpdater(com.google.android.exoplayer2.ui.u2bc_2 specialWall) {

        this.holder = specialWall;
    }
}
