/*
 * Checked exception for encoding failures, created empty, with a message, or wrapping an
 * unsupported character encoding cause.
 */
package app.barcode;

import java.io.UnsupportedEncodingException;

@SuppressWarnings("serial")
public final class WriterException extends Exception {

    public WriterException() {
        super();
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(UnsupportedEncodingException cause) {
        super(cause);
    }

}
