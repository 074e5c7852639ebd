/*
 * Sets the given behavior's ʼ field to null when the animation ends.
 */
package transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public AnimationEndListener(ExpandableTransformationBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    /**
     * Only the end callback is overridden; start, cancel and repeat keep the adapter's empty
     * defaults.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        behavior.ʼ = null;
    }
}
