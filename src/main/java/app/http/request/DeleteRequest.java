/*
 * DELETE request built from a URI string; URI.create throws IllegalArgumentException for malformed
 * text.
 */
package app.http.request;

import java.net.URI;

/**
 * DELETE method request
 */
public final class DeleteRequest extends UriRequest {
    public DeleteRequest(final String uri) {
        super();
        this.uri = URI.create(uri);
    }

    @Override
    public final String methodName() {
        return "DELETE";
    }
}
