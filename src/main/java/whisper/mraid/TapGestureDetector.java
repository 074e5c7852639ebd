/*
 * Detects whether a single tap has happened by way of a flag that the exposed listener sets on
 * tap-up. The private constructor keeps that listener so callers can read the flag.
 */
package whisper.mraid;

import android.content.MutableContextWrapper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class TapGestureDetector extends GestureDetector {
    @NonNull
    public final TapListener listener;

    public static final class TapListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Nothing here resets it, so after the first tap it stays true until a caller clears it.
         */
        public boolean singleTapped = false;

        TapListener() {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public final boolean onSingleTapUp(MotionEvent motionEvent) {
            this.singleTapped = true;
            // The base method returns false, so the event is not consumed.
            return super.onSingleTapUp(motionEvent);
        }
    }

    public TapGestureDetector(@NonNull MutableContextWrapper context) {
        this(context, new TapListener());
    }

    private TapGestureDetector(@NonNull MutableContextWrapper context, @NonNull TapListener simpleOnGestureListener) {
        super(context, simpleOnGestureListener);
        this.listener = simpleOnGestureListener;
        // With long-press off, no long-press callback runs, and a press held in place is still
        // reported as a tap-up.
        setIsLongpressEnabled(false);
    }
}
