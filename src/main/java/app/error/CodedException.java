/*
 * Checked exception carrying a public numeric code; the charset-coding constructor keeps the cause
 * and always sets code 1007.
 */
package app.error;

import java.nio.charset.CharacterCodingException;

public class CodedException extends Exception {

    private static final long serialVersionUID = 3731842424390998726L;

    public int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
    public CodedException(int code) {
        this.code = code;
    }

    public CodedException(CharacterCodingException e) {
        super(e);
        code = 1007;
    }
}
