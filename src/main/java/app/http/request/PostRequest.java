/*
 * POST request with an entity body, built from a URL string that URI.create must be able to parse.
 */
package app.http.request;

import java.net.URI;

/**
 * POST method request
 */
public final class PostRequest extends BaseRequest {
    public PostRequest(final String url) {
        super();
        this.uri = URI.create(url);
    }

    @Override
    public final String methodName() {
        return "POST";
    }
}
