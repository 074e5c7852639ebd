package app.account;

import java.util.ArrayList;

import org.json.JSONObject;

import app.auth.AuthorManager;
import app.event.EventHandler;
import app.runtime.AuthStates;
import app.settings.SettingsStore;
import app.user.config.PermissionManager;
import app.user.config.UserInfoRequest;
import json.JsonValue;
import registry.PlateRegistrar;
import scenes.SceneManager;

/**
 * The account facade over the one login processor (AuthorManager): it tracks the processor's
 * states as auth states, keeps the backend's reply to the last login, and tells AuthListeners.
 * store, client, loginClient and authClient are the same processor under its callers' names.
 */
public final class AccountManager implements EventHandler {
    public static volatile AccountManager instance;
    public final AuthorManager store;
    public final AuthorManager client;
    public final AuthorManager loginClient;
    public final AuthorManager authClient;
    public final ArrayList<AuthStates.AuthListener> listeners = new ArrayList<>();
    public final Account account = new Account();
    public final UserInfoRequest model = new UserInfoRequest();
    public PermissionManager permissions;
    @AuthStates.AuthCacheState
    public int authState;

    /** The backend's reply to the last login: data is the whole reply, userId its user's id. */
    public static final class Account {
        public JSONObject data = new JSONObject();
        public JsonValue<Integer> userId = new JsonValue<>(0);
    }

    public AccountManager() {
        AuthorManager processor = new AuthorManager();
        store = client = loginClient = authClient = processor;
        processor.addListener(this);
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public static AccountManager get() {
        return getInstance();
    }

    public boolean addAuthListener(AuthStates.AuthListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                return false;
            }
            return listeners.add(listener);
        }
    }

    public boolean addListener(AuthStates.AuthListener listener) {
        return addAuthListener(listener);
    }

    public boolean addCallback(AuthStates.AuthListener listener) {
        return addAuthListener(listener);
    }

    public boolean addObserver(AuthStates.AuthListener listener) {
        return addAuthListener(listener);
    }

    public boolean register(AuthStates.AuthListener listener) {
        return addAuthListener(listener);
    }

    public boolean removeListener(AuthStates.AuthListener listener) {
        synchronized (listeners) {
            return listeners.remove(listener);
        }
    }

    public synchronized Account getAccount() {
        return account;
    }

    /** The account's login model (cp_type, uid, token) from the last reply. */
    public synchronized UserInfoRequest getModel() {
        return model;
    }

    public UserInfoRequest getUserInfo() {
        return getModel();
    }

    /** The account's permissions from the backend, or null before any reply. */
    public synchronized PermissionManager getPermissions() {
        return permissions;
    }

    public synchronized int getState() {
        return authState;
    }

    public int getAuthState() {
        return getState();
    }

    public int getStatus() {
        return getState();
    }

    /** Signed in to an account (a user id above 0, not the device's anonymous login) with a backend reply in hand. */
    public boolean isActive() {
        return getState() >= 3 && account.userId.value.intValue() > 0;
    }

    /**
     * The processor entered a state (ProcEventNames): 3 processing, 4 success, 5 fail, 6 cancel.
     * Each is told to the listeners as a login event (LoginState) with the auth state it leaves.
     * A login begun while signed in refreshes the account (4); its outcome is told with 4.
     */
    @Override
    public void dispatch(int state) {
        int loginEvent;
        int cacheState;
        synchronized (this) {
            if (state == 3) {
                loginEvent = 1;
                if (authState == 3) {
                    authState = 4;
                }
            } else if (state == 4) {
                loginEvent = 3;
                JSONObject reply = store.userJson;
                apply(reply == null ? new JSONObject() : reply);
                if (authState != 4) {
                    authState = 3;
                }
            } else if (state == 5) {
                loginEvent = 4;
                if (authState < 3) {
                    authState = 2;
                }
            } else if (state == 6) {
                loginEvent = 5;
            } else {
                return;
            }
            cacheState = authState;
            if (state != 3 && authState == 4) {
                authState = 3;
            }
        }
        ArrayList<AuthStates.AuthListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (AuthStates.AuthListener listener : copy) {
            listener.onAuthChanged(cacheState, loginEvent);
        }
    }

    // Takes in the backend's login reply; the permissions are its "permission" object, or the
    // reply itself when it lists them at the top.
    private void apply(JSONObject reply) {
        account.data = reply;
        JSONObject user = reply.optJSONObject("user");
        account.userId.setValue(user == null ? 0 : user.optInt("uid", 0));
        model.populate(reply, null);
        model.jsonBody = reply;
        JSONObject granted = reply.optJSONObject("permission");
        PermissionManager received = new PermissionManager();
        received.populate(granted != null ? granted : reply, null);
        permissions = received;
        // The reply's "settings" (plates and channels, risk level, ads) replace the kept ones,
        // the plate pages refresh from them and the ad scenes get ready with them.
        if (reply.optJSONObject("settings") != null) {
            SettingsStore.getShared().save(reply.optJSONObject("settings"));
            PlateRegistrar.getInstance().registry.postEvent(3);
            SceneManager.getInstance().tracker.postEvent(2);
        }
    }
}
