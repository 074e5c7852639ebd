package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides of the player side panel.
 */
public final class Animations {
    public static final long SLIDE_MILLIS = 300;

    public interface EndListener {
        void onAnimationEnd();
    }

    /**
     * Moves the view across from fromX to toX, both fractions of its parent's width (0 is the
     * view's own place), and tells the listener when the slide ends.
     */
    public static void slide(View view, float fromX, float toX, EndListener listener) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
                Animation.RELATIVE_TO_PARENT, toX, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(SLIDE_MILLIS);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}
