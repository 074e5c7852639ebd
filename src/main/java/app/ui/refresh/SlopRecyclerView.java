/*
 * Overrides interception so that the list claims a touch gesture only after the tracked finger
 * moves past touchSlop along an axis the layout manager can scroll; until then the move is left
 * for child views. Down and pointer-change events record the active pointer and its start point,
 * moves measure the distance from that point, and setScrollingTouchSlop keeps touchSlop in line
 * with the slop given to the base class.
 */
package app.ui.refresh;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SlopRecyclerView extends RecyclerView {

    /**
     * Starts at the scaled default touch slop of the view configuration.
     */
    public int touchSlop;
    /**
     * -1 means no pointer is tracked yet; a move whose pointer cannot be found is not intercepted.
     */
    public int activePointerId = -1;
    public int lastTouchX;
    public int lastTouchY;

    public SlopRecyclerView(Context context, int spanCount) {
        super(context, null, 0);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, so 10.6 becomes 11.
                lastTouchX = (int) (e.getX() + 0.5f);
                lastTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN: {
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                lastTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            }

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // Once the list is already dragging the base class decides; the slop check applies
                // only before a drag starts.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    // Deltas are measured from the down or pointer-change point, because moves
                    // never update lastTouchX and lastTouchY.
                    final int dx = x - lastTouchX;
                    final int dy = y - lastTouchY;
                    boolean scrollingX = false;
                    boolean scrollingY = false;
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    // When both axes can scroll, passing the slop on either axis is enough; with
                    // one axis, that axis must also dominate. With slop 8, dx 12 and dy 5, a
                    // horizontal list intercepts, while a vertical list does not, because dy 5 is
                    // under the slop.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        scrollingX = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        scrollingY = true;
                    }
                    // Even past the slop, the base class must also agree to intercept.
                    if ((scrollingX || scrollingY) && super.onInterceptTouchEvent(e)) {
                        return true;
                    }
                } else {
                    return super.onInterceptTouchEvent(e);
                }
                return false;
            }

            case MotionEventCompat.ACTION_POINTER_UP: {
                // If the tracked finger lifts, tracking moves to a finger still on screen.
                if (MotionEventCompat.getPointerId(e, actionIndex) == activePointerId) {
                    // Picks index 1 when the lifting finger is at index 0 and index 0 otherwise,
                    // and restarts the deltas from that finger's position.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(e, newIndex);
                    lastTouchX = (int) (MotionEventCompat.getX(e, newIndex) + 0.5f);
                    lastTouchY = (int) (MotionEventCompat.getY(e, newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Constants other than default and paging leave touchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;

            default:
                break;
        }
    }
}
