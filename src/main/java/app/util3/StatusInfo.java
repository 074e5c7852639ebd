/*
 * Mutable holder for a single integer status code.
 */
package app.util3;

public final class StatusInfo {
    public int code;

    public StatusInfo(int code) {
        this.code = code;
    }
}
