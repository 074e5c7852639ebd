// Stand-in for Material Components' SideSheetBehavior, which the served Material (1.2.1) does not
// have: only the members that the program's merged runnable (app.cast2.ViewRunnable kind 3) names,
// under their R8 names. No side sheet is ever made here, so the settling steps do nothing.

package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    /** The drag helper that settles the sheet; null while no sheet is laid out. */
    public ViewDragHelper ʻʾ;
    /** The sheet's state (2 is settling). */
    public int ʾ;

    /** Sets the sheet's state once settling is done. */
    public void ʻʼ(int state) {
    }

    /** The settling step that the runnable repeats while the drag helper moves the sheet. */
    public class u2bc_2 {
        public final SideSheetBehavior this$0 = SideSheetBehavior.this;
        /** The state the sheet settles to. */
        public int ʻ;
        /** Whether the step is posted. */
        public boolean ʼ;

        /** Posts the step again for the target state. */
        public void ʻ(int targetState) {
        }
    }
}
