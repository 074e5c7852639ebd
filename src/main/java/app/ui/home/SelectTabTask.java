/*
 * Runnable that, when run, selects the tab with the stored code on the given MainView's TabBar, so
 * a tab switch can be queued as a task.
 */
package app.ui.home;

public final class SelectTabTask implements Runnable {
    public final MainView mainView;
    public final int tabId;

    @Override
    public final void run() {
        MainView view = mainView;
        int id = tabId;
        view.tabBar.selectTab(id);
    }

    public SelectTabTask(MainView mainView, int tabId) {
        this.mainView = mainView;
        this.tabId = tabId;
    }
}
