/*
 * Declares a single hook with no input and no result.
 */
package ui.widget;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Callback {

  void call();
}
