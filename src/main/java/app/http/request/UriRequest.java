/*
 * Adds a target URI to the request and builds a request line of method name, URI and protocol
 * version, with subclasses supplying the method name.
 */
package app.http.request;

import java.net.URI;

import app.params.ParameterSource;
import app.params.Parameters;
import com.google.common.collect.u2bbu2bdu2be_2;
import net.jalvovia.version.HttpVersions;
import net.jalvovia.version.ProtocolVersion;

/**
 * Base request with a target URI
 */
@SuppressWarnings("WeakerAccess")
public abstract class UriRequest extends HttpRequest {
    /**
     * Request URL
     */
    public URI uri;

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(methodName());
        result.append(" ");

        result.append(this.uri);
        result.append(" ");
        // parameters are created lazily
        if (this.params == null) {
            // Printing therefore has a side effect: a request with null params gets a new
            // Parameters object the first time toString runs.
            this.params = new Parameters();
        }
        ParameterSource parameterSource = this.params;
        u2bbu2bdu2be_2.ʽ(parameterSource, "HTTP parameters");
        Object parameter = parameterSource.getParameter();
        // With no stored parameter the line ends in HTTP_1_1; any other value must be a
        // ProtocolVersion or the cast throws ClassCastException.
        ProtocolVersion version = parameter == null ? HttpVersions.HTTP_1_1 : (ProtocolVersion) parameter;
        result.append(version);
        return result.toString();
    }

    public abstract String methodName();
}
