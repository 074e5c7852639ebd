/*
 * Touch listener for a dialog window that passes touches inside the content area through
 * untouched. It forwards touches outside that area to the dialog as a copied, rewritten event so
 * the dialog can treat them as outside touches.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class DialogTouchListener implements View.OnTouchListener {
    @NonNull
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchListener(@NonNull Dialog dialog, @NonNull Rect contentInsets) {
        this.dialog = dialog;
        this.left = contentInsets.left;
        this.top = contentInsets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // The content bounds are shifted by the inset offsets taken at construction to match the
        // event's coordinate space.
        float x = content.getLeft() + this.left;
        float y = this.top + content.getTop();
        float xLimit = x + content.getWidth();
        float yLimit = y + content.getHeight();
        RectF rect = new RectF(x, y, xLimit, yLimit);
        // Returning false lets the view handle inside touches normally.
        if (rect.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent copyEvent = MotionEvent.obtain(event);
        // An ACTION_UP (1) outside the content is rewritten as ACTION_OUTSIDE (4).
        if (event.getAction() == 1) {
            copyEvent.setAction(4);
        }
        // Before Android P the copy becomes ACTION_DOWN at (-(slop+1), -(slop+1)), e.g. (-17, -17)
        // for a slop of 16, which is past the window's slop margin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copyEvent.setAction(0);
            copyEvent.setLocation((float) ((-this.touchSlop) - 1), (float) ((-this.touchSlop) - 1));
        }
        v.performClick();
        return this.dialog.onTouchEvent(copyEvent);
    }
}
