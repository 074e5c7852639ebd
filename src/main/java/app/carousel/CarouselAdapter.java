/*
 * Supplies carousel pages for BannerView2: createItemView builds or reuses a BannerLayout tagged
 * with a ViewTag, and bindItem later reads that tag to put a CarouselItem's card into the page's
 * MediaItemView. Page size comes from the screen width captured at construction.
 */
package app.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.model.CarouselItem;
import app.scheduling.config.ExecutorProvider;

import java.util.ArrayList;
import java.util.List;

public final class CarouselAdapter implements BannerView2.BannerAdapter {
    public final int screenWidth;
    public List<CarouselItem> items = new ArrayList();
    public Context context;

    public CarouselAdapter(Context context) {
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.context = context;
    }

    public final void bindItem(int i, View view) {
        List<CarouselItem> items;
        // Returns without binding when the view is null or there are no items, and again below
        // when the tag, layout, item or card is missing.
        if (!(view == null || (items = this.items) == null || items.isEmpty())) {
            BannerLayout.ViewTag viewTag = (BannerLayout.ViewTag) view.getTag();
            CarouselItem carouselItem = (CarouselItem) ExecutorProvider.wrapIndex(this.items, i);
            if (!(viewTag == null || viewTag.layout == null || carouselItem == null || carouselItem.card == null)) {
                BannerLayout bannerLayout = viewTag.layout;
                if (!(bannerLayout.carousel == null || carouselItem == null || carouselItem.card == null)) {
                    bannerLayout.carousel.bind(carouselItem.card);
                }
            }
        }
    }

    public final View createItemView(View view) {
        BannerLayout.ViewTag viewTag;
        // Two columns after 180 px of spacing, at a 3:4 aspect; with a 1080 px screen the width is
        // 450 and the height 600.
        int width = (this.screenWidth - 180) / 2;
        int i = (width * 4) / 3;
        if (view == null) {
            BannerLayout bannerLayout = new BannerLayout(this.context);
            viewTag = new BannerLayout.ViewTag(bannerLayout);
            view = bannerLayout;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(-1, -1);
            }
            layoutParams.width = width;
            layoutParams.height = i;
            view.setLayoutParams(layoutParams);
        } else {
            viewTag = (BannerLayout.ViewTag) view.getTag();
        }
        // Reapplying the tag keeps the link that bindItem reads through getTag.
        view.setTag(viewTag);
        return view;
    }
}
