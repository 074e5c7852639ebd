/*
 * Handles the share config reply. On success it rebuilds the manager's channel index under the
 * write lock, saves the config JSON to preferences under a read lock, and then posts an event. On
 * failure it only posts the failure event.
 */
package app.share2;

import java.util.ArrayList;

import org.json.JSONObject;

import network.JsonCallback;
import app.prefs2.PrefsStore;
import app.social.ShareInfo;

/**
 * Stores the share config returned by the server.
 */
public final class ShareConfigCallback implements JsonCallback {

    public final ShareManager manager;

    public ShareConfigCallback(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        ShareManager m = this.manager;
        m.lock3.writeLock().lock();
        // Clearing first means that channels missing from the new reply do not survive from the
        // previous config.
        m.shareTargets.clear();
        m.shareConfig.populate(json, null);
        for (ShareInfo s : (ArrayList<ShareInfo>) m.shareConfig.content) {
            m.shareTargets.put(s.channel.value, s);
        }
        m.lock3.writeLock().unlock();
        ShareManager ref = this.manager;
        ref.lock3.readLock().lock();
        PrefsStore.getInstance().putString("kSpShareConfig", ref.shareConfig.toJsonString(), false);
        ref.lock3.readLock().unlock();
        // Event 2 marks success; onFailure posts 3 instead.
        this.manager.postEvent(2);
    }

    @Override
    public final void onFailure(int code, String msg) {
        this.manager.postEvent(3);
    }
}
