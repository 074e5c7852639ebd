package app.page.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The box PageActivity puts in android.R.id.content; it holds the one page the activity shows.
 */
public final class PageContainer extends FrameLayout {

    public PageContainer(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
