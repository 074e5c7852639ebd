package app.notice;

import java.util.ArrayList;
import java.util.HashMap;

import app.cache.StateHolder;
import app.cache.StatusTracker;

import app.runtime.AuthStates;

import app.ads.interstitial.InterstitialTask;

import app.account.AccountManager;

import app.task.TaskExecutor;

import app.base.BaseTemplate;
import app.runtime.PumpCodes;

/**
 * State-tracked notice pumper; keeps one source per notice kind and reacts to auth state changes.
 */
public final class NoticePumper extends StatusTracker implements AuthStates.AuthListener {

    public  ArrayList entries;

    /**
     * One source is built up front for every name in BaseTemplate.SceneWhitelist.scenes, and a repeated name
     * keeps only the last one. This anonymous HashMap subclass holds a reference to the pumper.
     */
    public HashMap<String, NoticeSource> sources = new HashMap<String, NoticeSource>() {{
        for (String name : BaseTemplate.SceneWhitelist.scenes) {
            put(name, new NoticeSource(name));
        }
    }};




    public static volatile NoticePumper instance;

    /** The one pumper, made on first use; it starts listening for auth changes then. */
    public static NoticePumper getInstance() {
        if (instance == null) {
            synchronized (NoticePumper.class) {
                if (instance == null) {
                    instance = new NoticePumper();
                }
            }
        }
        return instance;
    }

    public NoticePumper() {
        super("NoticeMng$Pumper");
        this.entries = new ArrayList();

        AccountManager authMgr = AccountManager.getInstance();

        // The pumper stays registered until it sees an auth change whose old status is 3 or
        // higher.
        authMgr.addListener(this);
    }




    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // Only the cache state's label is logged.
        log(android.support.v4.media.u2bcu2bd_2.ʻ("onAuthorStateChanged ")
                .append(AuthStates.AuthCacheState.cacheNames.get(Integer.valueOf(cacheState))).toString());
        // Event 2 is posted once, and then the pumper unregisters, so later auth changes are no
        // longer seen.
        if (cacheState >= 3) {
            postEvent(2);

            AccountManager accountManager = AccountManager.getInstance();

            accountManager.removeListener(this);
        }
    }


    @Override
    public final StateHolder createState() {
        return new StateTransitionTable();
    }


    @Override
    public final String eventName(int kind) {
        String name = PumpCodes.PumpStateCode.stateNames.get(kind);
        return name;
    }


    @Override
    public final String stateName(int state) {
        String name = PumpCodes.PumpStateCode.stateNames.get(state);
        return name;
    }


    @Override
    public final void onStatusChanged(int lastKind, int kind, int data, String msg) {
        super.onStatusChanged(lastKind, kind, data, msg);
        // This runs after the base handling, and only when event 2 arrives while the status is 2.
        // The task then goes to the "def_serial_executor" queue.
        if (kind == 2 && getStatus() == 2) {
            InterstitialTask task = new InterstitialTask(this, 1);
            TaskExecutor.getInstance().execute(task, "def_serial_executor");
        }

    }
}
