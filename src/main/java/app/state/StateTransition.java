package app.state;

/**
 * One registered edge of a StateHolder: the event it is filed under moves fromState to toState.
 */
public final class StateTransition {
    public final int fromState;
    public final int toState;

    public StateTransition(int fromState, int toState) {
        this.fromState = fromState;
        this.toState = toState;
    }
}
