/*
 * A click listener that holds a target and a kind fixed at construction. onClick passes the target
 * and the clicked view to a static method chosen by kind: WebTrafficHeaderFragment's for kind 0,
 * and d's for any other kind.
 */
package app.ui.click;

import android.view.View;

import com.hyprmx.android.sdk.header.WebTrafficHeaderFragment;
import com.my.target.d;

public final class ClickHandler implements View.OnClickListener {

    final public int kind;
    final public Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        // The target is cast to the class that kind selects, so a mismatched pair throws
        // ClassCastException on the click.
        switch (this.kind) {
            case 0:
                WebTrafficHeaderFragment.ʻʼ((WebTrafficHeaderFragment) target, view);
                return;
            default:
                d.ʻ((d) target, view);
                return;
        }
    }
}
