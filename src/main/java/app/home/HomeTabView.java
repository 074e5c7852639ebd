/*
 * Home page of a tabbed pager that inflates its layout and places two views into its placeholders:
 * a header view whose second icon opens sharing, and a tabbed content pager. It then registers
 * itself with the plate registrar. When an item notification arrives with a code of 2 or more, it
 * posts a view task to the main thread.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;

import ads.view.ViewTask;
import app.runtime.ItemSource;
import app.user.config.PlateConfig;
import app.runtime.MainThread2;
import app.ui.widget2.HeaderSearchView;
import registry.PlateRegistrar;
import app.util.LayoutUtils;
import ui.pager.SelectablePage;
import ui.pager.TabbedPagerView;

public final class HomeTabView extends SelectablePage implements ItemSource.ItemListener {
    public TabbedPagerView contentView;
    public HeaderSearchView shareButton;
    public ArrayList<PlateConfig> items = new ArrayList<>();

//region ItemListener

    @Override
    public final void onItems(int code) {
        // Codes below 2 are ignored.
        if (code >= 2)
            MainThread2.post(new ViewTask(this, 1));
    }

//endregion

//region SelectablePage

    @Override
    public String getKey() {
        return "tab$home";
    }

//endregion

    public HomeTabView(Context context) {
        super(context);

        // The layout is inflated into this view first, because the findViewById lookups below need
        // its placeholders.
        LayoutInflater.from(context).inflate(R.layout.page_home, this);

        shareButton = new HeaderSearchView(getContext());
        shareButton.secondIcon.setImageResource(R.drawable.v);
        shareButton.secondIcon.setOnClickListener(new ShareClickListener(this));

        LayoutUtils.bindView(this.findViewById(R.id.home_btn), shareButton);
        contentView = new TabbedPagerView(this.getContext());
        LayoutUtils.bindView(this.findViewById(R.id.home_view), contentView);
        PlateRegistrar.getInstance().register(this);
    }
}
