/*
 * Applies window insets to a bottom sheet view on each insets pass. It adds system-bar insets to
 * the stored base padding and optionally sets the side and top margins to those insets. It writes
 * inset values into the holder's BottomSheetBehavior, and returns the insets unconsumed so other
 * listeners still see them.
 */
package ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheet.SheetHost;

public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {

  public final Utils.SheetHolder sheetHolder;
  public final Utils.PaddingSpec paddingSpec;

  public BottomSheetInsetsListener(SheetHost holder, Utils.PaddingSpec paddingSpec) {
    super();
    this.sheetHolder = holder;
    this.paddingSpec = paddingSpec;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    final int startPadding = paddingSpec.startPadding;
    final int endPadding = paddingSpec.endPadding;
    final int bottomPadding = paddingSpec.bottomPadding;
    // The cast holds because the constructor stores a SheetHost in sheetHolder.
    final SheetHost holder = (SheetHost) sheetHolder;
    final Insets origin = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    final Insets insetForGesture = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
    holder.behavior.ʻʼʽʿ = origin.top;

    final boolean paddingRelativeEnabled = Utils.isRtl(view);
    int paddingBottom = view.getPaddingBottom();
    int paddingLeft = view.getPaddingLeft();
    int paddingRight = view.getPaddingRight();

    final BottomSheetBehavior<?> behavior = holder.behavior;
    if (behavior.ʻʼʽʾ) {
      behavior.ʼʽʿ = insets.getSystemWindowInsetBottom();
      paddingBottom = bottomPadding + holder.behavior.ʼʽʿ;
    }
    // In RTL the start and end paddings swap sides. With origin.left 0, start 16 and end 8, RTL
    // gives paddingLeft 8 and LTR gives 16.
    if (behavior.ʿ) {
      paddingLeft = origin.left + (paddingRelativeEnabled ? endPadding : startPadding);
    }
    if (behavior.ʻʿ) {
      paddingRight = origin.right + (paddingRelativeEnabled ? startPadding : endPadding);
    }

    final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    boolean updated = false;
    // Each margin is written only when it differs, and setLayoutParams runs only after a change,
    // so repeated passes with the same insets do not request new layouts.
    if (holder.behavior.ʻʼʿ) {
      if (lp.leftMargin != origin.left) {
        lp.leftMargin = origin.left;
        updated = true;
      }
    }
    if (holder.behavior.ʽʿ) {
      if (lp.rightMargin != origin.right) {
        lp.rightMargin = origin.right;
        updated = true;
      }
    }
    if (holder.behavior.ʻʽʿ) {
      if (lp.topMargin != origin.top) {
        lp.topMargin = origin.top;
        updated = true;
      }
    }
    if (updated) {
      view.setLayoutParams(lp);
    }

    // Top padding is kept as it is; only the bottom and sides are recomputed.
    view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
    if (holder.hasBottomInset) {
      holder.behavior.ʻʽʾ = insetForGesture.bottom;
    }
    if (holder.behavior.ʻʼʽʾ || holder.hasBottomInset) {
      holder.behavior.ʼʿ();
    }
    return insets;
  }
}
