/*
 * Abstract base holding an immutable int kind. Its toString prints the asMap() contents when kind
 * is 1 and falls back to the Object default otherwise. A static accessor lazily creates one shared
 * holder instance, using double-checked locking on its class.
 */
package app.runtime;

import slots.SlotHolder;

import java.util.Map;

public abstract class TimeSource {

    public final int kind;

    public TimeSource(int value){
        kind = value;
    }

    public static SlotHolder getInstance() {
        if (SlotHolder.instance == null)
            synchronized (SlotHolder.class) {
                if (SlotHolder.instance == null)
                    SlotHolder.instance = new SlotHolder();
            }
        return SlotHolder.instance;
    }

    @Override
    public final String toString(){
        switch (kind){
            case 1:
                return this.asMap().toString();
            default:
                return super.toString();
        }
    }

    public abstract Map asMap();
}
