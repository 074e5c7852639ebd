/*
 * Wraps a BannerView2 as a RecyclerView row that spans the full width of a staggered grid, and
 * gives it a fresh CarouselAdapter and a top-view click listener.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public BannerView2 carouselView;
    public CarouselAdapter adapter;

    public CarouselViewHolder(BannerView2 bannerView2) {
        super(bannerView2);
        // Height matches the carousel pages built by CarouselAdapter: with a 1080 px screen, (1080
        // - 180) / 2 = 450, so the row is 600 px tall.
        int i = (itemView.getContext().getResources().getDisplayMetrics().widthPixels - 180) / 2;
        int i2 = (i * 4) / 3;
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) bannerView2.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -1);
            layoutParams.setFullSpan(true);
            bannerView2.setLayoutParams(layoutParams);
        }
        layoutParams.width = -1;
        layoutParams.height = i2;
        bannerView2.setLayoutParams(layoutParams);
        this.adapter = new CarouselAdapter(itemView.getContext());
        bannerView2.setAdapter(this.adapter);
        bannerView2.setOnTopViewClickListener(new androidx.constraintlayout.core.u2bc_2());
        this.carouselView = bannerView2;
    }
}
