package debug;

/**
 * The shared debug menu behind MainView's hidden test button; the button only makes sure the one
 * instance exists.
 */
public final class DebugMenu {
    public static DebugMenu instance;
}
