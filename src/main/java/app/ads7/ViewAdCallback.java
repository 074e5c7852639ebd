package app.ads7;

import android.view.View;

/**
 * Interface with callback methods.
 */
public interface ViewAdCallback extends AdViewCallback<View> {
}
