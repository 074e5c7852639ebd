// Stand-in for a class of the Vungle SDK (whose package stands renamed as ads.core): the launch step that the app's
// merged tasks (DispatchTask, TaskRunner, CallbackTask, history.DispatchRunnable) run on it. The stand-in SDK never
// makes one, so those branches never run; the steps do nothing.

package ads.core;

public class CastLauncher {

    public static final class Task {
        public static void launch(CastLauncher launcher) {
        }
    }
}
