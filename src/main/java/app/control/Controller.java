package app.control;

/**
 * Something that is switched on and off; ControllerRunnable switches one on from the main thread.
 */
public class Controller {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
