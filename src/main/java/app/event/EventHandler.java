package app.event;

/**
 * Listener of the login processor (AuthorManager): told each state it enters.
 */
public interface EventHandler {
    void dispatch(int state);
}
