/*
 * Creates the shared LifecycleController lazily and on demand, and groups the integer codes for
 * app init and app states with their readable names. It also declares a listener that receives
 * init state changes. getInstance reads the static field first and takes the class lock only while
 * it is still null. It then re-checks under the lock, so threads racing on first use do not each
 * build a controller.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import app.lifecycle.LifecycleController;

public abstract class AppLifecycle {

    public static LifecycleController getInstance() {
        // Reads the field once into a local, so the already-created path returns without taking
        // the lock.
        LifecycleController controller = LifecycleController.instance;
        if (controller == null) {
            // double-checked creation of the shared controller
            synchronized (LifecycleController.class) {
                // Re-check under the lock, since another thread may have created the controller
                // between the unlocked read and getting the monitor.
                if (LifecycleController.instance == null) {
                    LifecycleController.instance = new LifecycleController();
                }
            }
            // Re-read after the block, because the local still holds the null seen before locking.
            controller = LifecycleController.instance;
        }
        return controller;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface AppInitStateName {
        /**
         * Maps each init code to its name, e.g. 3 gives "app_init_fail"; codes run 0 to 5, and
         * interface fields are implicitly public static final.
         */
        HashMap<Integer, String> initStateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "prepare");
            put(2, "app_init");
            put(3, "app_init_fail");
            put(4, "app_init_ok");
            put(5, "end");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface AppStateName {
        /**
         * Shares codes 0 and 2 to 5 with the init names, but here 1 is "start" rather than
         * "prepare" and 6 "retry" is added.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "app_init");
            put(3, "app_init_fail");
            put(4, "app_init_ok");
            put(5, "end");
            put(6, "retry");
        }};
    }

    public interface StateListener {

        /**
         * state is meant to be one of the AppInitStateName codes.
         */
        void onStateChanged(@AppInitStateName int state);
    }
}
