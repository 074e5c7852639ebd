/*
 * Tables that map the integer codes of broadcast actions and refresh states to short labels. They
 * sit in annotation types so the same names can mark int parameters. actionCodes turns the five
 * system broadcast action strings into codes 2 to 6, whose labels are in actionNames. actionSet
 * holds the same five strings. ActionListener receives an action code with a state.
 */
package app.runtime;

import android.content.Intent;
import android.net.ConnectivityManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ActionStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface RefreshState {
        static final HashMap<Integer, String> refreshNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "refresh");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ActionType {
        static final HashMap<Integer, String> actionNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "action_connect");
                put(3, "action_local");
                put(4, "action_flight");
                put(5, "action_volume");
                put(6, "action_close_system_dialogs");
            }
        };
        static final HashMap<String, Integer> actionCodes = new HashMap<String, Integer>() {
            {
                // Keys are intent action strings; for example, the airplane-mode action gives 4,
                // labelled action_flight in actionNames.
                put(ConnectivityManager.CONNECTIVITY_ACTION, 2);
                put("android.intent.action.LOCALE_CHANGED", 3);
                put(Intent.ACTION_AIRPLANE_MODE_CHANGED, 4);
                put("android.media.VOLUME_CHANGED_ACTION", 5);
                put(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, 6);
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ActionSet {
        /**
         * A raw-typed set with the same five strings as actionCodes' keys, for membership tests
         * without looking up the code.
         */
        static final HashSet actionSet = new HashSet(Arrays.asList(ConnectivityManager.CONNECTIVITY_ACTION, Intent.ACTION_LOCALE_CHANGED, Intent.ACTION_AIRPLANE_MODE_CHANGED, "android.media.VOLUME_CHANGED_ACTION", Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public interface ActionListener {
        /**
         * Neither parameter is annotated, so nothing here ties action to ActionType or state to
         * RefreshState.
         */
        void onAction(int action, int state);
    }
}
