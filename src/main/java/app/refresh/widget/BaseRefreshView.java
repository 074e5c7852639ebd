/*
 * Wraps a refresh header or footer view in a RelativeLayout that acts as a proxy for it. Each
 * lifecycle callback from the refresh layout is forwarded to the wrapped component when it
 * implements RefreshComponent and is not this view itself. When it does not, the wrapper answers
 * on its own: a derived spinner style, a background request, or zero and false. Subclasses that
 * also implement ScrollBehaviorLite or ScrollBehaviorCompat reuse a header as a footer, or a
 * footer as a header. For those, the wrapped view is flipped vertically and state changes are
 * shifted to the other side's states.
 */
package app.refresh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.scroll.ScrollBehaviorCompat;
import app.scroll.ScrollBehaviorLite;

public abstract class BaseRefreshView extends RelativeLayout implements RefreshComponent {
    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj instanceof RefreshComponent) {
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }

    /**
     * Set only by the View constructor; with the attribute constructor it stays null and getView()
     * returns this.
     */
    public View wrappedView;
    /**
     * Non-null only when the wrapped view itself implements RefreshComponent; it is the target of
     * all forwarded callbacks.
     */
    public RefreshComponent innerComponent;
    /**
     * Caches the resolved style, so getSpinnerStyle() does its lookup once unless the answer comes
     * from innerComponent, which is asked again on every call.
     */
    public SpinnerStyle spinnerStyle;

    public BaseRefreshView(@NonNull View view) {
        super(view.getContext(), null, 0);

        RefreshComponent component = null;
        if (view instanceof RefreshComponent) {
            component = (RefreshComponent) view;
        }
        this.wrappedView = view;
        this.innerComponent = component;
        // 翻转样式时把被包装的视图上下颠倒
        if (this instanceof ScrollBehaviorLite
                && component instanceof RefreshHeader
                && component.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            // A MatchLayout header wrapped by a ScrollBehaviorLite view is mirrored so it can
            // serve at the bottom; the next branch does the same for a footer used at the top.
            component.getView().setScaleY(-1);
        } else if (this instanceof ScrollBehaviorCompat
                && innerComponent instanceof RefreshFooter
                && innerComponent.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            component.getView().setScaleY(-1);
        }
    }

    /**
     * 获取真实视图(消除Header和Footer的代理上下文)
     */
    @Override
    @NonNull
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    /**
     * 获取变换样式
     */
    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // The self check keeps a wrapper whose innerComponent points back at itself from recursing
        // forever here and in every forwarding method below.
        if (innerComponent != null && innerComponent != this) {
            return innerComponent.getSpinnerStyle();
        }
        if (wrappedView != null) {
            ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
            if (params instanceof SmartRefreshLayout.LayoutParams) {
                SpinnerStyle style = ((SmartRefreshLayout.LayoutParams) params).spinnerStyle;
                // A null style from the params is still stored, but the checks below overwrite it
                // before anything returns.
                spinnerStyle = style;
                if (style != null) {
                    return style;
                }
            }
            // 高度为 0 或 MATCH_PARENT 时选用第一个可伸缩的样式
            if (params != null
                    && (params.height == 0 || params.height == LayoutParams.MATCH_PARENT)) {
                SpinnerStyle[] styles = SpinnerStyle.values;
                // Only the first five entries are scanned, so SpinnerStyle.values must hold at
                // least five.
                for (int i = 0; i < 5; i++) {
                    SpinnerStyle candidate = styles[i];
                    if (candidate.scale) {
                        // For example, with a height of MATCH_PARENT the first of entries 0 to 4
                        // whose scale flag is set becomes the cached style. If none has it set,
                        // Translate is used.
                        return spinnerStyle = candidate;
                    }
                }
            }
        }
        return spinnerStyle = SpinnerStyle.Translate;
    }

    /**
     * 设置主题颜色
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.setPrimaryColors(colors);
        }
    }

    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false when the wrapped component is not a footer, or when there is none.
        return innerComponent instanceof RefreshFooter && ((RefreshFooter) innerComponent).setNoMoreData(noMoreData);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.onReleased(layout, height, extendHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.onStartAnimator(layout, height, extendHeight);
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.onHorizontalDrag(percentX, offsetX, offsetMax);
        }
    }

    /**
     * The layout's own auto-open animation is used; a component opens nothing itself.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Always false, whatever the arguments.
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return innerComponent != null
                && innerComponent != this
                && innerComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layoutState, int height, int maxDragHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.onInitialized(layoutState, height, maxDragHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
            if (params instanceof SmartRefreshLayout.LayoutParams) {
                // Without a component to forward to, the wrapper asks the kernel to paint the
                // background color from the SmartRefreshLayout params. This happens only when the
                // wrapped view uses those params.
                layoutState.requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) params).backgroundColor);
            }
        }
    }

    @Override
    public void onMoving(boolean secondary, float percent, int offset, int footerHeight, int extendHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.onMoving(secondary, percent, offset, footerHeight, extendHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (innerComponent != null && innerComponent != this) {
            return innerComponent.onFinish(layout, success);
        }
        // Zero is the result when there is nothing to forward to.
        return 0;
    }

    /**
     * 状态改变事件
     *
     * @param layout 刷新布局
     * @param oldState     旧的状态
     * @param newState     新的状态
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (innerComponent != null && innerComponent != this) {
            // 把状态换算成被包装组件一侧的对应状态
            if (this instanceof ScrollBehaviorLite && innerComponent instanceof RefreshHeader) {
                if (oldState.isFooter && !oldState.isTwoLevel) {
                    // The shift assumes each footer state's position in RefreshState comes right
                    // after its matching header state. Under that assumption, a footer state steps
                    // back one to reach the header state the wrapped header understands. Two-level
                    // states are passed on unchanged.
                    oldState = RefreshState.values()[oldState.ordinal() - 1];
                }
                if (newState.isFooter && !newState.isTwoLevel) {
                    newState = RefreshState.values()[newState.ordinal() - 1];
                }
            } else if (this instanceof ScrollBehaviorCompat && innerComponent instanceof RefreshFooter) {
                if (oldState.isHeader && !oldState.isTwoLevel) {
                    // The mirror case: a header state steps forward one to the matching footer
                    // state for a wrapped footer.
                    oldState = RefreshState.values()[oldState.ordinal() + 1];
                }
                if (newState.isHeader && !newState.isTwoLevel) {
                    newState = RefreshState.values()[newState.ordinal() + 1];
                }
            }
            innerComponent.onStateChanged(layout, oldState, newState);
        }
    }

    public BaseRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
