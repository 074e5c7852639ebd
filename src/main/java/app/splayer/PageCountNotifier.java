/*
 * Reports list progress to a StateListener client by passing the stored position and the list's
 * size to onStateProgress.
 */
package app.splayer;

import java.util.ArrayList;
import java.util.List;

import app.cache.StatusTracker;

import app.runtime.PlayerStatusCodes;

public final class PageCountNotifier implements StatusTracker.Callback {

    public final int position;
    public final List items;

    public PageCountNotifier(int position, ArrayList items) {
        this.position = position;
        this.items = items;
    }

    @Override
    public void run(Object client) {
        // The size is read when run executes, so items added to the stored list after construction
        // are counted.
        int size = this.items.size();
        ((PlayerStatusCodes.StateListener)client).onStateProgress(position, size);
    }
}
