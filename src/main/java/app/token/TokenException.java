package app.token;

import org.apache.thrift.TException;

/** A secure transport's access token could not be had. */
public class TokenException extends TException {
    private static final long serialVersionUID = 1;

    public TokenException(String message) {
        super(message);
    }
}
