package app.http.client;

import java.util.ArrayList;

import app.http.client.headers.Header;

/**
 * The header lines sent with a request (Request.Builder.params), in the order they were added.
 */
public final class SuggestionRequest {
    public final ArrayList<Header> headers;

    public SuggestionRequest(Builder builder) {
        this.headers = new ArrayList<>(builder.headers);
    }

    public static final class Builder {
        public final ArrayList<Header> headers = new ArrayList<>();

        /**
         * Sets a header: lines of the same name (case ignored) added before are dropped.
         */
        public Builder put(String name, String value) {
            for (int i = headers.size() - 1; i >= 0; i--) {
                if (headers.get(i).name.equalsIgnoreCase(name)) {
                    headers.remove(i);
                }
            }
            headers.add(new Header(name, value));
            return this;
        }

        /**
         * Adds a header line, keeping any earlier line of the same name.
         */
        public Builder addHeader(String name, String value) {
            headers.add(new Header(name, value));
            return this;
        }

        public SuggestionRequest build() {
            return new SuggestionRequest(this);
        }
    }
}
