/*
 * Holds the headers and the deprecated parameter source that every request carries, clones both
 * along with the object, and lets callers set a header by case-insensitive name.
 */
package app.http.request;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.params.ParameterSource;
import app.util.clone.CloneUtil;
import app.data.NameValue;
import app.data.ParamList;
import net.jalvovia.version.NamedProtocol;

/**
 * Base class for HTTP requests
 */
public abstract class HttpRequest implements Cloneable {
    /**
     * Request headers
     */
    public ParamList headers;

    /**
     * Request custom parameters
     */
    @Deprecated
    public ParameterSource params;

    /**
     * create HttpRequest instance
     */
    @SuppressWarnings("deprecation")
    public HttpRequest() {
        // Every request starts with an empty header list, while params stays null;
        // UriRequest.toString creates it on demand.
        this.headers = new ParamList();
        this.params = null;
        new AtomicBoolean(false);
        new AtomicReference<>(null);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        HttpRequest result;

        try {
            result = (HttpRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw e;
        }

        // Replaces the references copied by super.clone with values from CloneUtil.cloneObject,
        // for headers and params alike.
        result.headers = CloneUtil.cloneObject(headers);
        result.params = CloneUtil.cloneObject(params);

        return result;
    }

    public final void setHeader(final String name, final String value) {
        ParamList params = this.headers;
        NameValue pair = new NameValue(name, value);

        // replace the first header with the same name, ignoring case
        for (int i = 0; i < params.entries.size(); i++) {
            if (((NamedProtocol) params.entries.get(i)).getName().equalsIgnoreCase(pair.name)) {
                params.entries.set(i, pair);
                return;
            }
        }

        // No name matched, so the header is appended; a match keeps its list position, e.g.
        // setting "content-type" overwrites an existing "Content-Type" entry in place.
        params.entries.add(pair);
    }
}
