// Stand-in for the Criteo SDK's HTTP client (renamed ad.net.HttpClient). The stand-in SDK reaches no ad server:
// open fails as when the network is away, so a load takes its failure path.

package ad.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpClient {
    public HttpURLConnection open(URL url, String userAgent, String method) throws IOException {
        throw new IOException("no ad server is reached: " + url);
    }

    /** The body of a successful answer; any other answer is an IOException. */
    public static InputStream getStream(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code);
        }
        return connection.getInputStream();
    }
}
