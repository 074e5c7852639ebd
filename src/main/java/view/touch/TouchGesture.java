/*
 * Mutable record of one touch gesture: the current action, the start, previous and last points, an
 * end x and a state code. It also holds distance thresholds in pixels, converted from dp when the
 * record is created. Nested annotations map the integer codes for actions, gesture states and
 * gesture events to names. GestureListener receives either the whole record or an event code.
 */
package view.touch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import app.util.LayoutUtils;

public final class TouchGesture {

    @TouchAction public int action;
    public int startX;
    public int startY;
    public int endX;
    public int lastX;
    public int lastY;
    public int state;
    /**
     * Each threshold is converted per instance with LayoutUtils.dpToPx from 2, 200 and 800 dp
     * respectively.
     */
    public int slopDistance = LayoutUtils.dpToPx(2.0f);
    public int swipeThreshold = LayoutUtils.dpToPx(200.0f);
    public int maxDistance = LayoutUtils.dpToPx(800.0f);
    /** The point before the last move, so last minus prev is the latest step. */
    public int prevX;
    /**
     * The y half of the previous point described above prevX.
     */
    public int prevY;

    @Retention(RetentionPolicy.CLASS)
    public @interface TouchAction {
        HashMap<Integer, String> actionNames = new HashMap<Integer, String>() {{
            // Codes 0 to 3 in the order down, up, move, cancel.
            put(0, "down");
            put(1, "up");
            put(2, "move");
            put(3, "cancel");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface GestureState {
        HashMap<Integer, String> gestureStateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "screen_small");
            put(3, "screen_full");
            put(4, "mv_v_l");
            put(5, "mv_v_r");
            put(6, "mv_h");
            put(7, "tap_up");
            put(8, "click");
            put(9, "idle");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface GestureEvent {
        HashMap<Integer, String> gestureEventNames = new HashMap<Integer, String>() {{
            // Each movement event has an _end partner one code higher, e.g. 5 "mv_v_l" and 6
            // "mv_v_l_end", while idle and click come as _s and _f pairs.
            put(0, "def");
            put(1, "idle_s");
            put(2, "idle_f");
            put(3, "click_s");
            put(4, "click_f");
            put(5, "mv_v_l");
            put(6, "mv_v_l_end");
            put(7, "mv_v_r");
            put(8, "mv_v_r_end");
            put(9, "mv_h");
            put(10, "mv_h_end");
        }};
    }

    public interface GestureListener {

        void onGesture(TouchGesture gesture);

        /**
         * event is meant to be a GestureEvent code, not a GestureState code, even though both sets
         * reuse names such as "mv_h".
         */
        void onGestureState(@GestureEvent int event);
    }
}
