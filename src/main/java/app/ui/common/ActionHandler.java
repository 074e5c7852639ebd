package app.ui.common;

/**
 * Applies a choice made in the side panel: the placement type (1 quality, 2 caption, 4 speed) and
 * the chosen value.
 */
public interface ActionHandler {
    void handleAction(int actionType, Object payload);
}
