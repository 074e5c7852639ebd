/*
 * Listener callback: run casts each listener to GestureListener and calls onGestureState with
 * value.
 */
package app.pumper;

import app.cache.StatusTracker;
import view.touch.TouchGesture;

public final class TouchRunnable implements StatusTracker.Callback
{
    public final int value;

    @Override
    public final void run(Object obj)
    {
        TouchGesture.GestureListener listener = (TouchGesture.GestureListener)obj;
        listener.onGestureState(value);
    }

public TouchRunnable(int i, int state)
    {
        // value is the first argument; state is not kept.
        value = i;
        
    }
}
