/*
 * Library tab page: it inflates a shared layout, puts a search header with a share icon in the top
 * box and puts a tabbed pager in the main area. The pager's pages (History, Download and Watch
 * List) are built only on the first selection, guarded by the loaded flag, so opening the app does
 * not create them up front.
 */
package app.ui.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ui.pager.TabbedPagerView;

import app.state2.Colors;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.util2.LogUtil;
import app.ui.widget2.HeaderSearchView;
import ui.pager.SelectablePage;

/**
 * 媒体库
 */
public final class LibraryTabView extends SelectablePage {
    public HeaderSearchView headerView;
    public TabbedPagerView<SelectablePage> mPagerView;
    /**
     * Set to true on the first onSelected and never reset, so the pages are built only once.
     */
    public boolean loaded = false;

    public LibraryTabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.page_tab_view, this);

        //顶部View
        headerView = new HeaderSearchView(getContext());
        headerView.secondIcon.setImageResource(R.mipmap.ico_share);
        // The listener keeps this view so the click event can be logged against it.
        headerView.secondIcon.setOnClickListener(new ShareClickListener(this));
        LayoutUtils.attach(findViewById(R.id.top_box), headerView);

        //分页视图
        View view = findViewById(R.id.main);
        mPagerView = new TabbedPagerView<>(getContext());
        mPagerView.setBackgroundColor(Colors.background);
        LayoutUtils.attach(view, mPagerView);

    }

    @Override
    public final void onSelected() {
        // The base selection logic runs on every selection, and the pager setup below runs only
        // once.
        super.onSelected();
        // 首次选中时才创建分页
        if (!loaded) {
            loaded = true;
            String tag = LogTags.tag;
            LogUtil.logChunked("LibraryPageView load");
            mPagerView.setPagers(new TabPages(this));
            mPagerView.setupTabs();
        }
    }

    @Override
    public String getKey() {
        // A constant key that identifies this tab page.
        return "tab$library";
    }

}
