/*
 * Keeps one lazily built, process-wide manager and turns its session model into a VersionPopup,
 * reading the model as JSON under the session's read lock so writers are held off while the popup
 * is filled.
 */
package app.browser;


import app.browser.session.SessionState;
import app.runtime.ReadyStates;
import app.user.config.VersionPopup;

public final class BrowserSessionManager extends ReadyStates {

    public static volatile BrowserSessionManager instance;
    public SessionState state;


    public BrowserSessionManager() {
        state = new SessionState();

    }

    /**
     * Double-checked locking: the volatile read serves the fast path, and the re-check inside
     * synchronized stops two racing threads from both building a manager.
     */
    public static BrowserSessionManager getInstance() {
        final BrowserSessionManager _sessionManager = instance;
        if (_sessionManager != null) {
            return _sessionManager;
        }

        synchronized (BrowserSessionManager.class) {
            if (instance == null) {
                instance = new BrowserSessionManager();
            }
            return instance;
        }
    }

    public final VersionPopup createSession() {
        final SessionState _session = state;
        _session.lock.readLock().lock();

        VersionPopup _preferencePopupObj = new VersionPopup(); 
        final org.json.JSONObject versionResponse = _session.model.toJson();

        _preferencePopupObj.populate(versionResponse, null);
        _session.lock.readLock().unlock();

        return _preferencePopupObj;
    }
}
