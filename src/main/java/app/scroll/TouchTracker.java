package app.scroll;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 터치 지점을 기준으로 뷰의 스크롤 가능 여부를 판단한다. parent 가 있으면 parent 에 위임한다.
 */
final public class TouchTracker {
    public PointF touchPoint;
    public boolean allowTouch = true;
    public TouchTracker parent;

    public final boolean canScrollDown(final View childView) {
        // When a parent is set it decides entirely. This tracker's touchPoint and allowTouch are
        // then ignored.
        if (parent != null) return parent.canScrollDown(childView);
        return SmartUtil.canRefresh(childView, touchPoint);
    }

    public final boolean canScrollUp(final View childView) {
        if (parent != null) return parent.canScrollUp(childView);
        return SmartUtil.canLoadMore(childView, touchPoint, allowTouch);
    }
}
