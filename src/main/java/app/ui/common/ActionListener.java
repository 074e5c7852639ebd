package app.ui.common;

/**
 * Hears the player side panel's state: 1 when it slides in, 2 when it slides out.
 */
public interface ActionListener {
    void onAction(int actionType);
}
