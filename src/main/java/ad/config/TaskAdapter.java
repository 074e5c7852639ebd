/*
 * Casts its one target to suit each callback. Background work runs the BannerHolder's bridge and
 * returns null. A title tap finishes the EpisodesPage. The service factory creates a BrowserHolder
 * from the AdHost's storage.
 */
package ad.config;

import app.banner.BannerHolder;
import app.browser.BrowserHolder;
import app.ui2.EpisodesPage;
import app.ui.widget2.TitleView;
import app.work.BackgroundWork;

public final class TaskAdapter implements AdHost.ServiceLocatorListener, BackgroundWork.Callable, TitleView.TitleCallback {
    public final Object target;

    public TaskAdapter(final Object target) {
        this.target = target;
    }

    @Override // app.work.BackgroundWork.Callable
    public final Object execute() {
        ((BannerHolder)this.target).bridge.run();
        return null;
    }

    @Override // app.ui.widget2.TitleView.TitleCallback
    public final void onTitleTapped() {
        ((EpisodesPage)this.target).finish();
    }

    @Override // ad.config.AdHost.ServiceLocatorListener
    public final Object create() {
        final AdHost adHost = (AdHost) this.target;
        return new BrowserHolder(adHost.getStorage());
    }
}
