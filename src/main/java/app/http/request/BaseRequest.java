/*
 * Extends the URI request with a protocol entity, used by the POST and PUT requests, and makes
 * cloning copy that entity as well.
 */
package app.http.request;

import app.util.clone.CloneUtil;
import net.jalvovia.version.ProtocolMarker;

/**
 * Base request class for POST and PUT methods
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseRequest extends UriRequest {
    public ProtocolMarker entity;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        BaseRequest result;

        try {
            result = (BaseRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw e;
        }

        // A null entity stays null in the clone; otherwise CloneUtil supplies the clone's entity.
        if (this.entity != null) {
            result.entity = CloneUtil.cloneObject(this.entity);
        }

        return result;
    }
}
