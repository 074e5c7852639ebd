/*
 * Builds one carousel page: it inflates a layout resource into itself and attaches a MediaItemView
 * with labels hidden into one of its child views.
 */
package app.carousel;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.widget.MediaItemView;
import app.util.LayoutUtils;

public final class BannerLayout extends ConstraintLayout {
    public MediaItemView carousel;

    /**
     * Holder stored as a view tag so that an adapter can get back to the BannerLayout from a plain
     * View.
     */
    public static final class ViewTag {
        public BannerLayout layout;

        public ViewTag(BannerLayout bannerLayout) {
            this.layout = bannerLayout;
        }
    }

    public BannerLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558537, this);
        this.carousel = new MediaItemView(getContext());
        this.carousel.setHideLabels(true);
        LayoutUtils.attachView(findViewById(2131362074), this.carousel);
    }
}
