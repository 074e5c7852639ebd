/*
 * Single-method source of values of type T.
 */
package app.observe;

public interface Supplier2<T> {

    T get();

}
