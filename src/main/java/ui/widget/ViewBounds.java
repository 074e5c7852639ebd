/*
 * Maps a descendant view's bounds into an ancestor's coordinates, accounting for offsets,
 * scrolling and view transforms. Per-thread scratch objects are reused to avoid allocating on each
 * call.
 */
package ui.widget;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ViewBounds {

    public static final ThreadLocal<Matrix> localMatrix = new ThreadLocal<>();
    public static final ThreadLocal<RectF> scratchRect = new ThreadLocal<>();

    public static void getDescendantRect(@NonNull ViewGroup parent, @NonNull View descendant, @NonNull Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        final ThreadLocal<Matrix> store = localMatrix;
        Matrix m = store.get();
        if (m == null) {
            m = new Matrix();
            store.set(m);
        } else {
            m.reset();
        }
        // The matrix is reset or newly created first because it is reused, and leftover state
        // would distort the result.
        prependParentTransform(parent, descendant, m);

        final ThreadLocal<RectF> cache = scratchRect;
        RectF r = cache.get();
        if (r == null) {
            r = new RectF();
            cache.set(r);
        }
        r.set(out);
        m.mapRect(r);
        // Rounds by adding 0.5 and truncating: 10.4 becomes 10, 10.6 becomes 11, and -0.6 becomes
        // 0.
        out.set(
                (int) (r.left + 0.5f),
                (int) (r.top + 0.5f),
                (int) (r.right + 0.5f),
                (int) (r.bottom + 0.5f));
    }

    /**
     * Recurses to the topmost ancestor below stopper first, so each prepend places nearer
     * transforms ahead of outer ones. Example: a child at left 20 inside a parent scrolled by 5
     * that sits at left 100 maps x 0 to 20 - 5 + 100 = 115. The walk also stops at a parent that
     * is not a View.
     */
    public static void prependParentTransform(ViewParent stopper, @NonNull View child, @NonNull Matrix matrix) {
        final ViewParent parent = child.getParent();
        if (parent instanceof View && parent != stopper) {
            final View vp = (View) parent;
            prependParentTransform(stopper, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            // The child's own matrix is prepended last, so its scale or rotation applies first, in
            // the child's local coordinates.
            matrix.preConcat(child.getMatrix());
        }
    }

}
