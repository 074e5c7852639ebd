/*
 * Empty marker type; DidSuccessListener casts it back to DidCallbackHolder.
 */
package app.did;

public interface DidCallback {
}
