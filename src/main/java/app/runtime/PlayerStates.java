/*
 * Code-to-label tables for player and ad states, and three listener interfaces that report those
 * codes. AdapterState and ServiceState hold the same fourteen codes with the same labels.
 * InitState and InitStatus also match each other. DisplayState and LoadState share codes 0 to 8
 * but differ in wording at 2 and 5 (loading/load, displaying/display). StateNameListener pairs an
 * adapter code with a name. StateListener reports an ad network with an init status.
 * PlayerCallback gets enter and exit events and a change event that carries display and load codes
 * together with the AdInfo2. Its methods are empty defaults, so implementers override only the
 * ones they need.
 */
package app.runtime;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;

public abstract class PlayerStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface AdapterState {
        /**
         * These fields have no modifiers, but a field in an annotation type is implicitly public
         * static final, so it behaves like the tables marked static final in other files.
         */
        HashMap<Integer, String> adapterNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "bind");
                put(3, "bind_ok");
                put(4, "bind_fail");
                put(5, "load_begin");
                put(6, "load_doing");
                put(7, "load_ok");
                // idle (8) sits between load_ok and load_fail, so a higher code does not mean a
                // later or worse outcome.
                put(8, "idle");
                put(9, "load_fail");
                put(10, "display_fail");
                put(11, "stop");
                put(12, "destroy");
                put(13, "end");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface DisplayState {
        HashMap<Integer, String> displayNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "loading");
                put(3, "loaded");
                put(4, "load_fail");
                put(5, "displaying");
                put(6, "display_ok");
                put(7, "display_fail");
                put(8, "hide");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface InitState {
        HashMap<Integer, String> initNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "init_ok");
                put(3, "init_fail");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface InitStatus {
        HashMap<Integer, String> initStatusNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "init_ok");
                put(3, "init_fail");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface LoadState {
        HashMap<Integer, String> loadNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "load");
                put(3, "loaded");
                put(4, "load_fail");
                put(5, "display");
                put(6, "display_ok");
                put(7, "display_fail");
                put(8, "hide");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ServiceState {
        /**
         * The same codes and labels as AdapterState.
         */
        HashMap<Integer, String> serviceNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "bind");
                put(3, "bind_ok");
                put(4, "bind_fail");
                put(5, "load_begin");
                put(6, "load_doing");
                put(7, "load_ok");
                put(8, "idle");
                put(9, "load_fail");
                put(10, "display_fail");
                put(11, "stop");
                put(12, "destroy");
                put(13, "end");
            }
        };
    }

    public interface StateNameListener {
        void onStateName(@AdapterState int state, String name);
    }

    public interface StateListener {
        /**
         * event is typed as an ad network code from AdUnitConfig, not as a PlayerStates code.
         */
        void onStateChanged(@AdUnitConfig.AdNetwork int event, @InitStatus int status);
    }

    public interface PlayerCallback {
        default void onEnter(@NonNull AdInfo2 adInfo) {
        }

        default void onExit(@NonNull AdInfo2 adInfo) {
        }

        /**
         * One call carries the network, the ad type, a message, and both the display and load
         * codes, with the AdInfo2 they belong to.
         */
        default void onChange(@AdUnitConfig.AdNetwork int event, @AdUnitConfig.AdType int adState, String message, @DisplayState int displayState, @LoadState int loadState, @NonNull AdInfo2 adInfo) {
        }
    }
}
