/*
 * Decides whether the content view may be pulled down or up, drives its scrolling from an
 * animator, and shifts views by a pull offset. canScrollDown and canScrollUp combine the enable
 * flags with a TouchTracker check on touchView. scrollBy stores a starting offset that
 * onAnimationUpdate turns into per-frame scroll deltas, and lastOffset is the state the two share.
 * findTouchTarget locates the scrollable child under a point, and applyTranslation moves the
 * header, footer or root views.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import crashlytics.nativeapi.NativeListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 *  콘텐츠 뷰의 스크롤 가능 여부 판단, 스크롤 애니메이션과 이동을 처리하는 클래스이다.
 */
final public class ViewScrollBehavior implements NativeListener, ValueAnimator.AnimatorUpdateListener {

    public View scrollView;
    public View rootView, topView, bottomView, touchView;
    /**
     * Offset already applied by the running animation. onAnimationUpdate scrolls only by the
     * difference from this value.
     */
    public int lastOffset = 0;
    /**
     * A false flag blocks that direction before TouchTracker is consulted.
     */
    public boolean downEnabled = true, upEnabled = true;
    public TouchTracker gestureHelper = new TouchTracker();

    /**
     * All three views start as the given view. rootView is the view applyTranslation moves, and
     * touchView is the view the scroll checks query.
     */
    public ViewScrollBehavior(@NonNull View view) {
        this.scrollView = rootView = touchView = view;
     }

    public final boolean canScrollDown() {
        return downEnabled && gestureHelper.canScrollDown(touchView);
     }

    public final boolean canScrollUp() {
        return upEnabled && gestureHelper.canScrollUp(touchView);
    }

    public final ViewScrollBehavior scrollBy(final int dy) {
        // A null return means no scroll is possible in that direction. Returning this instance
        // means lastOffset was set to dy.
        if (scrollView == null || dy == 0) return null;
        //scroll down: go up
        if (dy < 0 && scrollView.canScrollVertically(+1)) {  //<0,+1    >0,-1
            lastOffset = dy;
            return this;
        }
        //scroll up: go down
        if (dy <= 0 || !scrollView.canScrollVertically(-1)) return null;
        lastOffset = dy;
        return this;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator value) {
        // Expects an int animator, since a float value would throw ClassCastException here,
        // outside the try. For example, lastOffset -40 and animated value -25 scroll by 15 times
        // the view's scaleY.
        int offset = (Integer)value.getAnimatedValue();
        try {
            final float delta = (offset - lastOffset) * scrollView.getScaleY();
            // scrollListBy moves the list's items, whereas View.scrollBy only shifts the view's
            // own scroll position.
            if (scrollView instanceof AbsListView) {
                final AbsListView listView = (AbsListView) scrollView;
                listView.scrollListBy((int) (delta));
            } else {
                scrollView.scrollBy(0, (int) delta);
            }
        }catch (Throwable x){
           x.printStackTrace();
        }
        // Updated even after a failed scroll, so the next frame's delta stays relative to this
        // frame.
        lastOffset = offset;
    }
    /**
     * 터치 지점 아래의 자식 뷰를 찾는다. 찾지 못하면 touchTarget 을 반환한다.
     */
    public static View findTouchTarget(View v, final PointF p, View touchTarget) {
        if(v instanceof ViewGroup) {
            final ViewGroup pv = (ViewGroup)v;
            int childCount = pv.getChildCount();
            final PointF correctPt = new PointF();
            // Children are walked from last to first, so the topmost drawn child under the point
            // is checked first.
            for (int i = childCount; --i >= 0; ) {
                final View c = pv.getChildAt(i);
                if (SmartUtil.isTransformedTouchPointInView(pv, c, p.x, p.y, correctPt)) {
                    // A scrollable child that is not a ViewPager is returned at once. A ViewPager
                    // or a non-scrollable child is searched recursively instead.
                    if (!(c instanceof ViewPager) && SmartUtil.isScrollableView(c))
                        return c;
                    //offset coordinate for later use
                    p.offset(correctPt.x, correctPt.y);
                    touchTarget = findTouchTarget(c, p, touchTarget);
                    p.offset(-correctPt.x, -correctPt.y);   return touchTarget;  //restore
                }
            }
        }
        // Returns the passed-in touchTarget unchanged when v is not a ViewGroup or when no child
        // contains the point.
        return touchTarget;
    }

    /**
     * offset 만큼 뷰를 이동한다. topId/bottomId 뷰가 대신 이동하면 rootView 는 제자리에 둔다.
     */
    public final void applyTranslation(final int offset, final int topId, final int bottomId) {
        // Records whether a top or bottom view took the offset. If one did, the root is reset to 0
        // so the shift is not applied twice.
        boolean translated = false;
        // -1 means no id was given. A positive offset moves the top view down, and any other
        // offset only clears a leftover downward shift.
        if (topId != -1) {
            final View top = rootView.findViewById(topId);
            if (top != null) {
                if (offset > 0) {
                    top.setTranslationY(offset);
                    translated = true;
                } else if (top.getTranslationY() > 0.0F) {
                    top.setTranslationY(0.0F);
                }
            }
        }
        if (bottomId != -1) {
            final View bottom = rootView.findViewById(bottomId);
            if (bottom != null) {
                // A negative offset moves the bottom view up, and any other offset only clears a
                // leftover upward shift.
                if (offset < 0) {
                    bottom.setTranslationY(offset);
                    translated = true;
                } else if (bottom.getTranslationY() < 0.0F) {
                    bottom.setTranslationY(0.0F);
                }
            }
        }
        // For example, offset 120 with the top view found puts the top view at 120 and the root at
        // 0. With topId -1, the root itself goes to 120.
        if (!translated) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0.0F);
        }
        // Each of these views follows only its own side's sign, so offset -50 leaves topView at 0
        // and puts bottomView at -50.
        if (topView != null) {
            topView.setTranslationY(Math.max(0, offset));
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, offset));
        }
    }

}
