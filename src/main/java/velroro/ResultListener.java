/*
 * Callback interface that reports only success or failure, with no result value or error detail.
 */
package velroro;

public interface ResultListener {
    void onSuccess();

    void onFailure();
}
