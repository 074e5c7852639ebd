/*
 * Callback interface with one method that receives an InterruptedException.
 */
package velroro;

public interface ErrorListener2 {
    void onError(InterruptedException e);
}
