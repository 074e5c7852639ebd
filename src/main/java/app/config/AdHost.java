package app.config;

import android.content.Context;

/**
 * What a component's factory is made from: the host's context (ResultHandler.create builds the
 * browser launcher on it).
 */
public interface AdHost {
    Context getSource();

    /** Makes a component from the host. */
    interface ServiceLocatorListener {
        Object create();
    }
}
