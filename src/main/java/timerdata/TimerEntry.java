package timerdata;

import java.util.HashSet;

/**
 * One interval of TimerManager: when it last fired and the DelayListeners it fires to. Both are
 * read and written under the manager's lock, except lastTime in the pump loop.
 */
public final class TimerEntry {
    public volatile long lastTime;
    public HashSet listeners = new HashSet();
}
