// Stand-in for the Smaato SDK's StateMachine.
package com.smaato.sdk.core.util;

public class StateMachine<E, S> {
    public void onEvent(E event) { }
}
