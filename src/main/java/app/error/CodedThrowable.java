/*
 * Throwable that stores only a caller-given integer code, with no message.
 */
package app.error;

public final class CodedThrowable extends Throwable {

    private static final long serialVersionUID = 7330519489840500997L;

    public int code;

    public CodedThrowable(int code) {
        this.code = code;
    }
}
