package app.http.client.headers;

/**
 * One header line of a request or a response; a header sent twice is two of these.
 */
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
