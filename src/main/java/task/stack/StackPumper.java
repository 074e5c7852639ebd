/*
 * Tracks one page's lifecycle status under the name "PageStacker$<key>$Pumper". It creates a
 * StackRules holder tagged with the page key, with a PageLifeDesc listener. On every status change
 * it notifies the LifecycleCallback listeners through a StackTaskRunner. Reaching status 7 also
 * posts event 8 at once.
 */
package task.stack;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.lifecycle2.LifecycleCallback;
import app.lifecycle2.LifecycleStateLabels;
import app.lifecycle2.LifecycleStateNames;
import app.page.view.BaseView;

public final class StackPumper extends StatusTracker<LifecycleCallback> {

    public BaseView pageKey;

    public StackPumper(BaseView view) {
        super ("PageStacker$" + view.getKey() + "$Pumper");
        pageKey = view;
    }

    @Override
    public final String eventName(int event) {
        return LifecycleStateLabels.STATE_LABELS.get (event);
    }

    @Override
    public final StateHolder createState() {
        StateHolder stateObj = new StackRules ();
        stateObj.tag = pageKey.getKey();
        stateObj.setListener (new PageLifeDesc(pageKey));
        return stateObj;
    }

    @Override
    public final void onStatusChanged(int prev, int incoming, int err, String hint) {
        super.onStatusChanged (prev, incoming, err, hint);
        // StackRules lists only 7 for code 8, so this chains the step that must follow 7.
        if (incoming == 7)
            postEvent (8);
        final int curStatus = incoming;
        notifyListeners(new StackTaskRunner(curStatus, err));
    }

    @Override
    public final String stateName(int status) {
        return LifecycleStateNames.STATE_NAMES.get (status);
    }

}
