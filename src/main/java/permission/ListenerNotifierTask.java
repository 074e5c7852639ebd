/*
 * Runnable that tells each listener in the set it was given about an item's new state.
 * PermissionItem.setState builds it with a copy of the item's listeners, so later additions don't
 * reach this loop.
 */
package permission;

import java.util.HashSet;
import java.util.Set;

public final class ListenerNotifierTask implements Runnable{

    public final Set<PermissionManager.StateListener> listeners;
    public final String name;
    public final int state;
    
    public ListenerNotifierTask(HashSet<PermissionManager.StateListener> listeners, String name, int state){
        this.listeners = listeners;
        this.name = name;
        this.state = state;
    }

    @Override
    public final void run() {
        for(PermissionManager.StateListener listener : this.listeners){
            listener.onStateChanged(state, this.name);
        }
    }
}
