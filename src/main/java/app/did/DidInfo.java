/*
 * Immutable holder for the advertising id string read from the binder service.
 */
package app.did;

public final class DidInfo {
    public final String did;
    public DidInfo(String d) {
        this.did = d;
    }
}
