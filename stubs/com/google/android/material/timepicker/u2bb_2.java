// Stand-in for a Material Components time-picker internal, which the served Material (1.2.1) does not
// have: only the member that the program's merged runnable (app.ads.scene.DelayedTask kind 2) names,
// under its R8 name. No time picker is ever made here, so the step does nothing.

package com.google.android.material.timepicker;

public class u2bb_2 {
    public void ʻʽʿ() {
    }
}
