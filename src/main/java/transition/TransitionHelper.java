package transition;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * View transitions of a page: the change a group is about to make is animated, and an action can
 * be run again on a view after a delay.
 */
public final class TransitionHelper {

    public static void beginTransition(ViewGroup group) {
        TransitionManager.beginDelayedTransition(group);
    }

    /**
     * Runs action on view's thread after delaySeconds, when attempt is below maxAttempts (PlateView
     * asks for one retry, attempt 0 of 1).
     */
    public static void scheduleDelayed(int delaySeconds, int attempt, View view, Runnable action, int maxAttempts) {
        if (attempt < maxAttempts) {
            view.postDelayed(action, delaySeconds * 1000L);
        }
    }
}
