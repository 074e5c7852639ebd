/*
 * Unchecked exception holding a public integer code, which is 0 when none is given.
 */
package app.error;

public final class RuntimeCodeException extends RuntimeException {

    public int code;

    private static final long serialVersionUID = 7906596804233893092L;

    public RuntimeCodeException(int value) {
        code = value;
    }

    public RuntimeCodeException() {
        code = 0;
    }

}
