/*
 * Hands out the non-null ViewGroup passed to components' onBind and onAttach.
 */
package app.refresh.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {
    @NonNull ViewGroup getLayout();
}
