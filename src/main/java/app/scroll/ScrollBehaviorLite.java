/*
 * Footer variant of BaseRefreshView. It wraps the given content view and adds only the
 * RefreshFooter type, so all behaviour is inherited.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

import app.refresh.widget.BaseRefreshView;

@SuppressLint("ViewConstructor")
public final class ScrollBehaviorLite extends BaseRefreshView
        implements RefreshFooter {

    public ScrollBehaviorLite(final View contentView) {
        super(contentView);
    }
}
