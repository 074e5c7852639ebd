/*
 * Callback contract through which an observer receives values.
 */
package app.observe;

public interface Observable<T> {
    interface Observer<T> {

        /**
         * Receives a Supplier2 rather than a value, so reading happens on demand.
         */
        void onValue(Supplier2<T> values);
    }
}
