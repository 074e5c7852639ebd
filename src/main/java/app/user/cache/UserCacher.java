/*
 * Caches the user profile in memory and in preferences under key kSpUser, guarded by the inherited
 * read/write lock. Entering state 1 reloads the profile from preferences. Login event 3 takes the
 * user JSON from the account, merges it into the profile, saves it and dispatches event 2.
 * Listeners hear of every status change.
 */
package app.user.cache;


import org.json.JSONObject;

import app.account.AccountManager;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.prefs2.PrefsStore;
import app.runtime.AuthStates;
import app.runtime.PumpCodes;
import app.pumper2.ListenerCallback;
import app.user.config.UserProfile;

/**
 * Keeps the user's profile in preferences and refreshes it
 * on auth events from the account manager.
 */
public final class UserCacher extends StatusTracker<PumpCodes.Trigger> implements AuthStates.AuthListener {

    public UserCacher() {
        super("UserMng$Cacher");
        AccountManager.getInstance().addAuthListener(this);
    }

    @Override
    public final String eventName(int pendingEvent) {
        // Looks up the event's name in the RefreshStateCode name table.
        return PumpCodes.RefreshStateCode.stateNames.get(pendingEvent);
    }

    @Override
    public final StateHolder createState() {
        // Supplies UserUriMatcher as the state holder whose registrations define the states used
        // here.
        return new UserUriMatcher();
    }

    @Override
    public final String stateName(int state) {
        return PumpCodes.CacheStateCode.stateNames.get(state);
    }

    public UserProfile store = new UserProfile();

    @Override
    public void onStatusChanged(int stateFrom, int stateTo, int code, String msg) {
        super.onStatusChanged(stateFrom, stateTo, code, msg);
        // state 1: load the stored user
        if (stateTo == 1) {
            // The write lock is held because fromJsonString changes the shared profile.
            lock.writeLock().lock();
            String cache = PrefsStore.getInstance().getString("kSpUser", true);
            // A null result means nothing is stored yet, so the profile keeps its current
            // contents.
            if (cache != null) {
                store.fromJsonString(cache);
            }
            lock.writeLock().unlock();
        }
        // Listeners are notified of every transition, not only the one into state 1.
        notifyListeners(new ListenerCallback(stateTo, code, 1));
    }

    public void saveUser() {
        // Only serialization runs under the read lock; the preference write happens after the lock
        // is released.
        lock.readLock().lock();
        String json = store.toJsonString();
        lock.readLock().unlock();
        PrefsStore.getInstance().putString("kSpUser", json, true);
    }

    public void updateUser(JSONObject cached) {
        if (cached == null) {
            return;
        }

        this.lock.writeLock().lock();
        this.store.populate(cached, null);
        this.lock.writeLock().unlock();

        // saveUser runs after the write lock is released because it takes the read lock itself.
        saveUser();
        // Event 2 is dispatched only after the profile has been saved to preferences.
        this.getState().dispatch(2);
    }

    @Override
    public void onAuthChanged(int cacheState, int loginEvent) {
        log("onAuthorStateChanged state:" + AuthStates.AuthCacheState.cacheNames.get(cacheState) + " event:" + AuthStates.LoginState.loginNames.get(loginEvent));
        if (loginEvent == 3) {
            // optJSONObject returns null when the account data has no "user" object. In that case
            // updateUser returns without saving or dispatching.
            JSONObject cached = AccountManager.getInstance().getAccount().data.optJSONObject("user");
            updateUser(cached);
        }
    }
}
