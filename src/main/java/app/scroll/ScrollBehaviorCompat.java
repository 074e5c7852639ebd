/*
 * Header variant of BaseRefreshView. It wraps the given content view and adds only the
 * RefreshHeader type, so all behaviour is inherited.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import app.refresh.widget.BaseRefreshView;

@SuppressLint("ViewConstructor")
public final class ScrollBehaviorCompat extends BaseRefreshView implements RefreshHeader {

    public ScrollBehaviorCompat(final View contentView) {
        super(contentView);
    }
}
