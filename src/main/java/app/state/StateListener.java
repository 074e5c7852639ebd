/*
 * Callback that receives a single state code marked with StateNames, whose valid range is 0 to 6.
 */
package app.state;

public interface StateListener {
    void onStateChanged(@StateNames int state);
}
