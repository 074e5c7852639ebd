package ads.core;

/**
 * An ad's action button: handleAction runs the action it was given, once per press.
 */
public final class ActionButton {
    public Runnable action;

    public static void handleAction(ActionButton button) {
        if (button.action != null) {
            button.action.run();
        }
    }
}
