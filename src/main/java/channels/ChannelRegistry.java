package channels;

import java.util.HashMap;

/**
 * Channels whose state follows whether their owner is active (2 active, 1 inactive). The update
 * that refreshes them (ActionRunner kind 1) is held in pendingUpdate until it has run.
 */
public final class ChannelRegistry {
    public final HashMap<Object, Channel> channels = new HashMap<>();
    public Runnable pendingUpdate;

    public interface Owner {
        boolean isActive();
    }

    public static final class Channel {
        public final Owner owner;
        public int state;

        public Channel(Owner owner) {
            this.owner = owner;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
