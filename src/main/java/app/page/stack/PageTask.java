/*
 * Runnable whose kind selects one of three jobs: 0 pushes a page onto a PageStacker and logs the
 * jump, 1 hands an entry's downloads to a UserStore, and any other value passes an ad entry and
 * handler to PushRegistry.dispatch. payload and target are cast to different types for each kind,
 * so callers must pair them to match.
 */
package app.page.stack;

import ads.core.AdHandler;
import ads.core.AdEntry;

import app.page.view.BaseView;

import task.stack.StackPumper;

import app.util2.LogUtil;

import app.util.LogTags;

import app.download.logging.AppLogger;

import store.UserStore;

import push.PushRegistry;

public final class PageTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object target;

    public PageTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PageStacker pageStack = (PageStacker) payload;
                BaseView page = (BaseView) target;
                String key;
                BaseView pre;

                // The top page, read before the push, supplies the pre key; an empty stack gives
                // an empty key.
                if (pageStack.stack.isEmpty()) {
                    pre = null;
                } else {
                    pre = ((BaseView) pageStack.stack.get(0));
                }
                key = pre == null ? "" : pre.getKey();
                // Inserting at index 0 makes the page the new top, and a fresh StackPumper
                // replaces any earlier map entry for the same page.
                pageStack.stack.add(0, page);
                pageStack.pageMap.put(page, new StackPumper(page));
                String url = pageStack.currentPath();
                StringBuilder sb = new StringBuilder("PageStacker ");
                sb.append(android.support.v4.media.u2bcu2bd_2.ʻ("action push:"));
                sb.append(page.getKey());
                sb.append(" id:");
                sb.append(LogTags.idOf(page));
                sb.append(" url:");
                sb.append(pageStack.currentPath());
                LogUtil.logChunked(sb.toString());
                // For a page keyed home the event is page_jump_home_push; the sink carries the new
                // path and a JSON of the previous key, where the empty nxt is left out.
                String format = String.format("page_jump_%s_%s", page.getKey(), "push");
                AppLogger.AppLogSink info = new AppLogger.AppLogSink();
                info.dataUrl.setValue(url);
                PageStacker.PrevNextState prevNextState = pageStack.new PrevNextState(key, "");
                String snapshot = prevNextState.toJsonString();
                info.dataExt.setValue(snapshot);
                AppLogger.attachLogSink(format, info);
                break;
            case 1:
                UserStore.Entry b = (UserStore.Entry) payload;
                ((UserStore) target).notifyDownloads(b.holder.downloads);
                break;
            default:
                PushRegistry.dispatch((AdEntry) payload, (AdHandler) target);
                break;
        }
    }
}
