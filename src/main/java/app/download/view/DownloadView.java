/*
 * Builds a library page that holds an ad card and an inner tabbed pager with its tab strip hidden.
 * The pages come from pagerTypes through ViewPairList, and page selection is forwarded to the ad
 * card.
 */
package app.download.view;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import ui.pager.SelectablePage;
import ui.pager.TabbedPagerView;
import app.util.LayoutUtils;
import ads.view.AdCardView;
import app.ads5.AdManager;
import app.state2.Colors;
import app.download.labels.DownloadLabels;

public final class DownloadView extends SelectablePage {
	public AdCardView presenter;
	public TabbedPagerView<SelectablePage> pager;
	/**
	 * Field initializers run after super(context) and before the constructor body, so this list is
	 * already filled when ViewPairList reads it below.
	 */
	public ArrayList<DownloadLabels> pagerTypes = new ArrayList<DownloadLabels>() {
		{
			add(new DownloadLabels());
		}
	};

	public DownloadView(Context context) {
		super(context);
		inflate(context, 2131558571, this);

		// Create inner pager
		pager = new TabbedPagerView<>(getContext());
		pager.tabLayout.setVisibility(View.GONE);

		// Setup pager
		LayoutUtils.bind(findViewById(2131362925), pager);

		// Setup ads
		AdCardView presenter = AdManager.getInstance()
				.getOrCreateScene(getContext(), getKey(), true);
		LayoutUtils.prepare(presenter);
		LayoutUtils.applyCard(presenter, Colors.ACCENT, LayoutUtils.dp(6.0F));
		LayoutUtils.bind(findViewById(2131361907), presenter);
		// Requests an ad for the same key that the card was created for.
		AdManager.getInstance().loadAd(4, getKey());
		this.presenter = presenter;

		// Populate pager
		ViewPairList pagers = new ViewPairList(this);
		pager.setPagers(pagers);
		pager.setupTabs();
	}

	@Override
	public void onSelected() {
		// presenter is assigned only at the end of the ad setup, so calls made before that skip
		// it.
		super.onSelected();
		if (presenter != null)
			presenter.onPageSelected();
	}

	@Override
	public void onUnselected() {
		super.onUnselected();
		if (presenter != null)
			presenter.onPageUnselected();
	}

	@Override
	public String getKey() {
		return "lib$download";
	}
}
