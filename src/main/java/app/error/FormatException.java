/*
 * Coded exception that always uses code 1002, with or without a message.
 */
package app.error;

public final class FormatException extends CodedException {

    private static final long serialVersionUID = -1426533877490484964L;

    public FormatException() {
        super(1002);
    }

    public FormatException(String message) {
        super(1002, message);
    }
}
