/*
 * Deferred task that forwards a lifecycle state value for one page to that page's tracker, looked
 * up in PageStacker.pageMap when the task runs rather than when it is created.
 */
package app.page.stack;

import app.cache.StatusTracker;

import task.stack.StackPumper;

import app.page.view.BaseView;

public final class PageIndexUpdater implements Runnable {
  public final int index;
  public final BaseView page;
  public final PageStacker stacker;

  public PageIndexUpdater(PageStacker stacker2, BaseView baseView, int i) {
    this.stacker = stacker2;
    this.page = baseView;
    this.index = i;
  }

  @Override
  public final void run() {
    PageStacker stacker2 = this.stacker;
    BaseView baseView = this.page;
    int i = this.index;
    // A page with no entry in the map gets no event; the null check skips it.
    StatusTracker pageLifecycleHandler = (StackPumper) stacker2.pageMap.get(baseView);
    if (pageLifecycleHandler != null) {
      pageLifecycleHandler.postEvent(i);
    }
  }
}
