package app.http.client;

/**
 * The address of a request as given to Request.Builder.url; it is parsed only when the call is
 * sent, so a bad address fails the call through Callback.onFailure.
 */
public final class HttpUrl {
    public final String urlString;

    public HttpUrl(String urlString) {
        this.urlString = urlString;
    }

    @Override
    public final String toString() {
        return urlString;
    }
}
