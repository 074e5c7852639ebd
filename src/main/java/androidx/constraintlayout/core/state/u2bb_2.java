package androidx.constraintlayout.core.state;

import app.page.view.BaseView;
import app.ui3.SideButtonView;

/**
 * The program's own toolbar listener (placed under this package name by the build that shrank
 * it): the side button closes the page it belongs to.
 */
public final class u2bb_2 implements SideButtonView.ClickListener {
    public final BaseView page;

    public u2bb_2(BaseView page) {
        this.page = page;
    }

    @Override
    public final void onClicked(int type) {
        page.finish();
    }
}
