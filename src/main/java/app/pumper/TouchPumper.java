/*
 * Feeds StatusTracker a fresh PumperSequence from createState and name lookups from TouchGesture.
 * On each status change it notifies GestureListener listeners and may post a delayed follow-up.
 */
package app.pumper;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.review.DeferredAction;
import app.runtime.MainThread2;
import view.touch.TouchGesture;

public final class TouchPumper extends StatusTracker<TouchGesture.GestureListener>
{
    public TouchGesture touchAction = new TouchGesture();
    public int pumpCount = 0;
    /** The touch view's width, for the edge check and the left/right split. */
    public int viewWidth;

    public TouchPumper()
    {
        super("Touch$Pumper");
    }

    @Override
    public final String eventName(final int event)
    {
        // Events are named from gestureStateNames, while stateName below uses gestureEventNames.
        return TouchGesture.GestureState.gestureStateNames.get(event);
    }

    @Override
    public final StateHolder createState()
    {
        return new PumperSequence();
    }

    @Override
    public final String stateName(final int state)
    {
        return TouchGesture.GestureEvent.gestureEventNames.get(state);
    }


    @Override
    public final void onStatusChanged(final int key, final int serial, final int value, final String label)
    {
        super.onStatusChanged(key, serial, value, label);
        notifyListeners(new TouchRunnable(serial, value));


        // Only serials 3, 4, 6, 8 and 10 go on. For example, serial 5 returns here after listeners
        // are notified, while serial 6 posts the action.
        if (serial != 3 && serial != 4 && serial != 6
                && serial != 8 && serial != 10)
        {
            return;
        }

        MainThread2.postDelayed(50, new DeferredAction(this, 1));
        return;
    }
}
