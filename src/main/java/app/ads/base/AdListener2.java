/*
 * Callback that receives an AdConfig; its one method is annotated to run on the UI thread.
 */
package app.ads.base;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

@AnyThread
public interface AdListener2 {
    @UiThread
    void onConfigured(@NonNull AdConfig conf);
}
