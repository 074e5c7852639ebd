package app.link;

import net.renvanix.TransportException;

/**
 * A WhisperLink connection failure carrying its own code in errorType (an HTTP-like status such as
 * 414 for a request line that is too long), so the acceptor can pass the code on.
 */
public class LinkException extends TransportException {
    private static final long serialVersionUID = 1;

    public LinkException(int errorType, String message) {
        super(errorType, message);
    }

    public LinkException(int errorType, Throwable cause) {
        super(errorType, cause);
    }
}
