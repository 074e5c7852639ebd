/*
 * Runnable that delivers one state change to a fixed set of listeners, calling
 * onStateChanged(state, name) on each. PermissionManager.doItem uses it to tell the listeners it
 * detached from the item it just closed.
 */
package permission;

import java.util.HashSet;
import java.util.Set;

public final class DecoderInput implements Runnable{

    public final Set<PermissionManager.StateListener> listeners;
    public final String name;
    public final int state;
    
    public DecoderInput(HashSet<PermissionManager.StateListener> listeners, String name, int state){
        this.listeners = listeners;
        this.name = name;
        this.state = state;
    }

    @Override
    public final void run() {
        Set<PermissionManager.StateListener> sl = this.listeners;
        String n = this.name;
        for(PermissionManager.StateListener listener : sl){
            listener.onStateChanged(state, n);
        }
    }
}
