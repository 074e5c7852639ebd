package app.http.client;

import java.io.IOException;
import java.io.InputStream;

/**
 * The body of a response, read once as a stream.
 */
public final class ResponseBody {
    public final InputStream stream;

    public ResponseBody(InputStream stream) {
        this.stream = stream;
    }

    public final InputStream byteStream() {
        return stream;
    }

    public final void close() {
        try {
            stream.close();
        } catch (IOException ignored) {
            // Already closed or the connection is gone: nothing left to release.
        }
    }
}
