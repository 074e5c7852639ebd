/*
 * Exposes a non-null RefreshHeader to whoever holds this provider.
 */
package app.refresh.api;

import androidx.annotation.NonNull;

public interface HeaderProvider {
    @NonNull RefreshHeader getHeader();
}
