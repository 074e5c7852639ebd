/*
 * Callback that receives an int state whose codes StateDef names.
 */
package app.state2;

public interface StateListener {
    void onStateChanged2(@StateDef int state);
}
