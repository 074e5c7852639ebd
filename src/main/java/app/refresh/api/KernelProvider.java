/*
 * getKernel returns a non-null RefreshFooter to callers of this provider.
 */
package app.refresh.api;

import androidx.annotation.NonNull;

public interface KernelProvider {
    @NonNull RefreshFooter getKernel();
}
