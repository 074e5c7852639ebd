/*
 * Footer variant of a refresh component that can be told no more data remains.
 */
package app.refresh.api;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
