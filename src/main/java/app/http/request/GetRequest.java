/*
 * GET request built from a URI string; URI.create rejects malformed text with
 * IllegalArgumentException.
 */
package app.http.request;

import java.net.URI;

/**
 * GET method request
 */
public final class GetRequest extends UriRequest {
    public GetRequest(final String uri) {
        super();
        this.uri = URI.create(uri);
    }

    @Override
    public final String methodName() {
        return "GET";
    }
}
