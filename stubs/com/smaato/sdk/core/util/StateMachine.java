// Stand-in for the Smaato SDK's StateMachine: its event-driven state machine.
package com.smaato.sdk.core.util;

public class StateMachine<E, S> {
    public void onEvent(E event) { }
}
