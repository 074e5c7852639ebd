/*
 * Holds a nullable string list that is fixed at null.
 */
package whisper.mraid;

import androidx.annotation.Nullable;

import java.util.List;

public final class ListHolder {
    @Nullable
    public final List<String> items = null;
}
