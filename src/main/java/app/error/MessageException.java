/*
 * Coded exception that needs a message; its code is always 1002.
 */
package app.error;

public final class MessageException extends CodedException {

    private static final long serialVersionUID = -9016496369828887591L;

    public MessageException(String message) {
        super(1002, message);
    }
}
