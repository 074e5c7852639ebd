package app.http.client;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import app.http.client.headers.Header;

/**
 * What the server answered: status code, header lines and body. close() releases the connection.
 */
public final class Response {
    public final Request request;
    public final int code;
    public final String message;
    public final ArrayList<Header> headers;
    /** Never null: an answer without a body has an empty one. */
    public final ResponseBody body;
    public final HttpURLConnection connection;

    public Response(Request request, int code, String message, ArrayList<Header> headers, ResponseBody body,
                    HttpURLConnection connection) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.connection = connection;
    }

    public final void close() {
        if (body != null) {
            body.close();
        }
        connection.disconnect();
    }
}
