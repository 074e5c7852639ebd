/*
 * Builder collects the address, method, headers and body. build requires an address. The
 * constructor substitutes an empty header set when none was given, so CallImpl can iterate the
 * headers without a null check.
 */
package app.http.client;

/**
 * One HTTP request: address, method, header lines and an optional body.
 */
public final class Request {
    public final HttpUrl url;
    public final String method;
    public final SuggestionRequest headers;
    /** Null sends no body. */
    public final byte[] body;

    public Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers != null ? builder.headers : new SuggestionRequest.Builder().build();
        this.body = builder.body;
    }

    public static final class Builder {
        public HttpUrl url;
        /**
         * Stays GET unless method() sets another. method also sets the body each time, so
         * method("GET", null) clears a body set earlier.
         */
        public String method = "GET";
        public SuggestionRequest headers;
        public byte[] body;

        public Builder url(String url) {
            this.url = new HttpUrl(url);
            return this;
        }

        public Builder params(SuggestionRequest headers) {
            this.headers = headers;
            return this;
        }

        public Builder method(String method, byte[] body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Request build() {
            // Fails at build time, so a Request without an address never reaches CallImpl.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }
    }
}
