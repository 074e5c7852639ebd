/*
 * Source of media, giving a priority and a non-null array of URIs.
 */
package app.model3;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface MediaSource {

    int getPriority();

    @NonNull
    Uri[] getUris();
}
