/*
 * Collects value animators with shared end handling: each animator added gets the same listener,
 * which clears runningAnimator when that animator finishes.
 */
package ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnimatorTracker {

  public static final class TrackedAnimator {

    public TrackedAnimator(int[] uuids, ValueAnimator animator) {
      super();
    }
  }

  public final ArrayList<TrackedAnimator> entries = new ArrayList<>();

  @Nullable
  public ValueAnimator runningAnimator = null;

  public AnimatorTracker() {
    super();
  }

  public final void addAnimator(int[] uuids, ValueAnimator animator) {
    final TrackedAnimator entry = new TrackedAnimator(uuids, animator);
    animator.addListener(animatorListener);
    // Entries keep the order in which animators were added.
    entries.add(entry);
  }

  public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
    @Override
    public final void onAnimationEnd(final Animator animator) {
      // Only the matching animator clears the field, so another animator ending leaves
      // runningAnimator unchanged.
      if (runningAnimator == animator) {
        runningAnimator = null;
      }
    }
  };
}
