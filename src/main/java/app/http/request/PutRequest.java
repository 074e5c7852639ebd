/*
 * PUT request with an entity body, parsed from a URL string through URI.create.
 */
package app.http.request;

import java.net.URI;

/**
 * PUT method request
 */
public final class PutRequest extends BaseRequest {
    public PutRequest(final String url) {
        super();
        this.uri = URI.create(url);
    }

    @Override
    public final String methodName() {
        return "PUT";
    }
}
