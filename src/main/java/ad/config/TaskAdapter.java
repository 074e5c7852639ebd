package ad.config;

import app.banner.BannerHolder;
import app.browser.BrowserHolder;
import app.ui2.EpisodesPage;
import app.scheduler.Task;
import app.work.BackgroundWork;

/**
 * Three roles; the target is a BannerHolder, an EpisodesPage or an AdHost depending on the method
 * called.
 */
public final class TaskAdapter implements AdHost.ServiceLocatorListener, BackgroundWork.Callable, Task.Runner {
    public final Object target;

    public TaskAdapter(final Object target) {
        this.target = target;
    }

    @Override // app.work.BackgroundWork.Callable
    public final Object execute() {
        ((BannerHolder)this.target).bridge.run();
        // Returns null; running the bridge is the only effect.
        return null;
    }

    @Override // app.scheduler.Task.Runner
    public final void run() {
        ((EpisodesPage)this.target).onDestroy();
    }

    @Override // ad.config.AdHost.ServiceLocatorListener
    public final Object create() {
        final AdHost adHost = (AdHost) this.target;
        return new BrowserHolder(adHost.getStorage());
    }
}
