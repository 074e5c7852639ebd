/*
 * Contract for an ad view: set callback, load, show view, destroy.
 */
package app.ads6;

import android.view.View;

public interface AdProvider {

    interface Callback {

    }

    void setCallback(final Callback callback);

    View getProviderView();

    void load();

    void destroy();

}
