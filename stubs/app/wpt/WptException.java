// Stand-in for the WhisperLink SDK's WPTException: a transport failure with the SDK's own error
// code (1006 and the like) beside the transport's error type.
package app.wpt;

import net.renvanix.TransportException;

public class WptException extends TransportException {
    public int errorCode;

    public WptException(int errorCode, String message) {
        super(errorCode, message);
        this.errorCode = errorCode;
    }
}
