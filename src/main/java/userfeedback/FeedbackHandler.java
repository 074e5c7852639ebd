package userfeedback;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.runtime.PumpCodes;
import app.user.cache.UserCacher;

/**
 * FeedbackApi's second tracker beside the user cacher (states and events as PumpStateCode). The
 * app's start moves it to 1 (start), and then it has the cacher load the stored profile (event 1),
 * so getSnapshot and updateValue work on what the last session saved.
 */
public final class FeedbackHandler extends StatusTracker<PumpCodes.Trigger> {
    public final UserCacher cacher;

    public FeedbackHandler(UserCacher cacher) {
        super("UserMng$Handler");
        this.cacher = cacher;
    }

    @Override
    public final StateHolder createState() {
        return new StateHolder() {
            @Override
            public void onInit() {
                register(1, 0, 1);
            }
        };
    }

    @Override
    public final String stateName(int state) {
        return PumpCodes.PumpStateCode.stateNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return PumpCodes.PumpStateCode.stateNames.get(event);
    }

    @Override
    public final void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1) {
            cacher.postEvent(1);
        }
    }
}
