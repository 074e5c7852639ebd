/*
 * An abstract base whose subclasses supply a SettingsConfig; hasItems is decided from that
 * config's risk level. Tables map refresh-mode and wait-state codes to labels. ItemListener
 * receives a count.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import app.user.config.SettingsConfig;

public abstract class ItemSource {
    /**
     * hasItems calls this on every use, so the result is never kept; a subclass may return a
     * different config each time.
     */
    public abstract SettingsConfig getStore();

    public final boolean hasItems() {
        // True only for a positive risk level; getStore() is called each time, so a null store or
        // risk throws NullPointerException.
        return getStore().risk.getLevel() > 0;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface RefreshMode {
        static final HashMap<Integer, String> refreshNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "refresh");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface WaitState {
        static final HashMap<Integer, String> waitNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                // In WaitState, 1 means wait, where most other tables here use 1 for start.
                put(1, "wait");
                put(2, "ready");
                put(3, "refresh");
            }
        };
    }

    public interface ItemListener {
        void onItems(int size);
    }
}
