/*
 * Runnable that performs one of two deferred actions chosen by kind, with a target and two
 * arguments whose types depend on the kind. Kind 0 repeats the search on a search result view when
 * the keywords have drifted. Any other kind registers both arguments with the host of the target
 * listener.
 */
package app.search;

import push.PushRegistration;
import vast.VastSourceHolder;
import session.SessionHost;
import app.util.LogTags;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final void run() {
        switch (kind) {
            case 0:
                SearchResultView view = (SearchResultView) target;
                String lastKeyword = (String) this.arg1;
                String query = (String) this.arg2;
                String lastKeyword2 = view.lastKeyword;
                // Search again when the keywords no longer match
                if ((lastKeyword2 != null && !lastKeyword2.equals(lastKeyword)) || !view.searchBar.getKeyword().equals(query)) {
                    view.search();
                }
                return;
            default:
                SessionHost.SessionHostListener sessionHostListener = (SessionHost.SessionHostListener) this.target;
                VastSourceHolder vastSourceHolder = (VastSourceHolder) this.arg1;
                PushRegistration adConfig = (PushRegistration) this.arg2;
                String tag = LogTags.tag;
                sessionHostListener.host.register(vastSourceHolder, adConfig);
        }
    }
}
