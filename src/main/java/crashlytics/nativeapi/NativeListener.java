/*
 * Declares an empty listener interface, so implementing it adds no methods.
 */
package crashlytics.nativeapi;

public interface NativeListener {
}
