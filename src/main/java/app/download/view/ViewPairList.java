package app.download.view;

import android.util.Pair;

import java.util.ArrayList;

import app.episodes.ui.DownloadListView;
import app.download.labels.DownloadLabels;
import ui.pager.SelectablePage;

public final class ViewPairList extends ArrayList<Pair<String, SelectablePage>> {
	/**
	 * Adds one page for each entry in owner.pagerTypes, in order. Each page gets its entry's title
	 * and a new DownloadListView for its key.
	 */
	public ViewPairList(DownloadView owner) {
		super();
		for (DownloadLabels pair : owner.pagerTypes) {
			String title = pair.titleField.value;
			add(new Pair<String, SelectablePage>(title, new DownloadListView(owner.getContext(), pair.keyField.value)));
		}
	}
}
