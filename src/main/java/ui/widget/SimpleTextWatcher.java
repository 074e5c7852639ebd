/*
 * Provides no-op TextWatcher callbacks so subclasses override only the ones they need.
 */
package ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SimpleTextWatcher implements TextWatcher {

  @Override
  public void beforeTextChanged(@NonNull final CharSequence s, final int start, final int count, final int after) {
  }

  /**
   * Final and empty, so subclasses can react only before or after a change, not during it.
   */
  @Override
  public final void onTextChanged(@NonNull final CharSequence s, final int start, final int before, final int count) {
  }

  @Override
  public void afterTextChanged(@NonNull final Editable s) {
  }

}
