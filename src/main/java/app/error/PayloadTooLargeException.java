/*
 * Coded exception with fixed code 0x3F1 (1009) and a fixed message.
 */
package app.error;

public final class PayloadTooLargeException extends CodedException {

    private static final long serialVersionUID = 6908339749836826785L;

    public PayloadTooLargeException() {
        super(0x3F1, "Payloadsize is to big...");
    }
}
