/*
 * Runs a login as a numbered state machine built by createState. login stores the LoginMethod and
 * posts event 2. When the tracker reports state 3, the handler keyed by the method's loginType
 * runs and reports back through onLoginResult. A success code there sends the user profile to the
 * init endpoint, whose JsonCallback replies dispatch event 3 or 4. States 4, 5 and 6 schedule a
 * follow-up dispatch after 100 ms, and every status change is pushed to listeners through
 * StateUpdater. requestData and userJson are shared across threads under the inherited read/write
 * lock.
 */
package app.auth;

import java.util.HashMap;

import org.json.JSONObject;

import app.cache.StateHolder;
import app.cache.StatusTracker;

import app.login.BaseHandler;
import app.login.GoogleHandler;
import app.login.LoginHandler;
import app.login.ResultHandler;

import app.common.AppInfo;

import app.account.AccountManager;
import network.JsonCallback;
import app.ads.params.UserProfile;
import app.config2.AppConfig;
import app.device.DeviceInfo;
import app.cast2.DispatchRunnable;
import app.event.EventHandler;
import app.event.EventNames;
import app.event.ProcEventNames;
import app.task.TaskExecutor;
import json.JsonModel;
import app.login.model.LoginMethod;
import app.login.model.LoginType;
import app.login.model2.LoginModel;
import app.net.Logger2;
import app.runtime.StatsReporter;
import app.services.AdServices;

public final class AuthorManager extends StatusTracker<EventHandler> implements JsonCallback, DeviceInfo.Callback, BaseHandler.Listener {
    /**
     * Error text of the last failed attempt: set by onFailure or by result code 1, cleared on
     * entering state 3, and attached to the report for state 5.
     */
    public String message;

    /**
     * Keyed by the loginType value of a LoginMethod; a type with no entry makes state 3 run no
     * handler. Each handler is given this instance to report back to.
     */
    public HashMap<Integer, BaseHandler> handlers = new HashMap<Integer, BaseHandler>() {
        {
            put(0, new ResultHandler(AuthorManager.this));
            put(10, new GoogleHandler(AuthorManager.this));
            put(11, new LoginHandler(AuthorManager.this));
        }
    };
    /**
     * Written under the write lock by login and read under the read lock in onStatusChanged;
     * onResult dereferences it, so it must be set before any state from 3 upward is reported.
     */
    public LoginMethod requestData;
    /**
     * Response body of the init request, stored by onSuccess under the write lock.
     */
    public JSONObject userJson;

    public AuthorManager() {
        super("AuthorMng$Processor");
    }

    /**
     * Starts a login: the method is kept as requestData under the write lock, then event 2 moves
     * the processor to processing (3), where the handler for its loginType runs.
     */
    public final void login(LoginMethod method) {
        this.lock.writeLock().lock();
        this.requestData = method;
        this.lock.writeLock().unlock();
        postEvent(2);
    }

    @Override
    public final StateHolder createState() {
        // Each call builds a new graph whose descriptor calls back into this manager.
        StateHolder stateHolder = new AuthorTaskGraph();
        DeviceInfo descriptor = new AuthorProcDescriptor();
        descriptor.callback = this;
        stateHolder.setListener(descriptor);
        return stateHolder;
    }

    @Override
    public final String eventName(int i) {
        return EventNames.NAMES.get(i);
    }

    /**
     * Code 0 continues to the init request, code 1 fails with the handler's error text, code 2
     * posts event 5; any other code posts nothing.
     */
    public final void onLoginResult(LoginModel loginModel) {
        log("onLoginResult " + loginModel.error.value);
        if (loginModel.code.value.intValue() == 0) {
            AppConfig config = AppConfig.getInstance();
            String appKey = config.appKey.value;
            String host = config.host.value;
            String accountId = AccountManager.getInstance().getModel().uid.value;
            int loginType = loginModel.type.value.intValue();
            // The tracker snapshot becomes the profile's referrer JSON.
            JsonModel request = AdServices.getInstance().tracker.snapshot();
            String cpUid = loginModel.uid.value;
            String token = loginModel.token.value;
            String nick = loginModel.nick.value;
            String avatar = loginModel.avatar.value;
            String email = loginModel.email.value;
            JSONObject requestJson = request.toJson();
            // A missing or empty app key or host is reported as -100, which moves the state to 4
            // through onFailure.
            if (appKey == null || appKey.isEmpty() || host == null || host.isEmpty()) {
                onFailure(-100, "param_invalid");
            } else {
                String signature = AppInfo.getSignatureHashKeys();
                UserProfile profile = new UserProfile();
                profile.appKey.setValue(appKey);
                profile.signature.setValue(signature);
                profile.host.setValue(host);
                profile.cpType.setValue(loginType);
                profile.did.setValue(accountId);
                profile.cpUid.setValue(cpUid);
                profile.token.setValue(token);
                profile.nick.setValue(nick);
                profile.avatar.setValue(avatar);
                profile.email.setValue(email);
                profile.referrer.setValue(requestJson);
                // The reply arrives in onSuccess or onFailure of this instance.
                Logger2.send("/api/user/v2/init", profile, this);
            }
        } else if (loginModel.code.value.intValue() == 1) {
            this.message = loginModel.error.value;
            postEvent(4);
        } else if (loginModel.code.value.intValue() == 2) {
            postEvent(5);
        }
    }

    @Override
    public final void onStatusChanged(int id, int state, int extra, String text) {
        super.onStatusChanged(id, state, extra, text);
        if (state == 3) {
            this.lock.readLock().lock();
            // Handler and request are read together under the read lock so both come from the same
            // login call.
            BaseHandler baseHandler = this.handlers.get(Integer.valueOf(this.requestData.loginType.value.intValue()));
            LoginMethod loginMethod = this.requestData;
            this.message = null;
            this.lock.readLock().unlock();
            // The handler runs after the read lock is released, so a handler that calls back at
            // once does not do so while the lock is held.
            if (baseHandler != null) {
                baseHandler.handleRequest(loginMethod);
            }
        } else if (state == 4 || state == 5 || state == 6) {
            // States 4, 5 and 6 end an attempt; the DispatchRunnable runs 100 ms later through
            // TaskExecutor.
            TaskExecutor.getInstance().schedule(100L, new DispatchRunnable(this, 1));
        }
        // Listeners hear every state, including 3 after its handler has been started.
        notifyListeners(new StateUpdater(state, extra));
    }

    @Override
    public final void onSuccess(JSONObject json) {
        this.lock.writeLock().lock();
        this.userJson = json;
        this.lock.writeLock().unlock();
        // userJson is stored before event 3 is dispatched, so code reacting to the new state can
        // read it.
        getState().dispatch(3);
    }

    @Override
    public final String stateName(int i) {
        return ProcEventNames.NAMES.get(i);
    }

    @Override
    public final void onResult(int state, StatsReporter.ReportEvent reportEvent) {
        // Adds the login type name for states 3 to 6, and the error text only for state 5.
        if (state == 3 || state == 4 || state == 5 || state == 6) {
            reportEvent.setDataBrief(LoginType.typeNames.get(this.requestData.loginType.value));
            if (state == 5) {
                reportEvent.setDataError(this.message);
            }
        }
    }

    @Override
    public final void onFailure(int code, String error) {
        this.message = error;
        getState().dispatch(4);
    }
}
