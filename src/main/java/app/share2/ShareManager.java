/*
 * Routes share requests to a target for each channel and keeps the server's share config. Logging
 * in makes onAuthChanged fetch the config, which ShareConfigCallback stores before answering with
 * an event. When onStatusChanged enters status 1, it reloads the saved copy from preferences.
 * lock3 guards shareConfig and shareTargets, which are shared with the callback.
 * shareWhenStorageReady first secures storage permission, retrying through ExtStorageListener, and
 * then picks a target by channel name.
 */
package app.share2;

import app.account.AccountManager;
import app.net.Logger2;
import app.ads.params.SimpleRequest;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import permission.PermissionManager;
import app.prefs2.PrefsStore;
import app.runtime.AuthStates;
import app.runtime.ResultStates;
import app.share.ClipboardShareTarget;
import app.share.DisabledShare;
import app.share.GenericShare;
import app.share.InstagramShare;
import app.share.NoopShareTarget;
import app.share.ShareTarget;
import app.share.TelegramShareTarget;
import app.share.WhatsAppShareTarget;
import app.social.InviteConfig;
import app.social.ShareInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Share manager: keeps the share config per channel and routes share requests
 * to the matching share target.
 */
public final class ShareManager extends StatusTracker<ResultStates.ResultListener>
        implements AuthStates.AuthListener {

    public InviteConfig shareConfig;
    /**
     * Maps each channel value to its ShareInfo from the latest config; it is filled under lock3's
     * write lock.
     */
    public HashMap shareTargets;
    public ReentrantReadWriteLock lock3;
    /**
     * Fixed lookup from channel name to the target that performs the share; a channel not listed
     * here gets no target, so a share for it does nothing.
     */
    public HashMap<String, ShareTarget> targetsByName;

    public ShareManager() {
        super("ShareMng$Pumper");
        this.shareConfig = new InviteConfig();
        this.shareTargets = new HashMap();
        this.lock3 = new ReentrantReadWriteLock();
        this.targetsByName = new HashMap<String, ShareTarget>() {{
            put("whats_app", new WhatsAppShareTarget());
            put("telegram", new TelegramShareTarget());
            put("instagram", new InstagramShare());
            put("facebook", new NoopShareTarget());
            put("twitter", new DisabledShare());
            put("clipboard", new ClipboardShareTarget());
            put("more", new GenericShare());
        }};
        // Registering here is what makes onAuthChanged run, and with it the config fetch.
        AccountManager.getInstance().addListener(this);
    }

    // StatusTracker overrides
    @Override
    public final StateHolder createState() {
        return new ShareRules();
    }

    @Override
    public final String stateName(int n) {
        return ResultStates.OkState.okNames.get(n);
    }

    @Override
    public final String eventName(int n) {
        return ResultStates.ResultState.resultNames.get(n);
    }

    @Override
    public final void onStatusChanged(int oldStatus, int newStatus, int c, String s) {
        log(android.support.v4.media.u2bcu2bd_2.ʻ("onStatusChanged pre:").append(
                stateName(oldStatus)).append(
                " cur:").append(
                stateName(newStatus)).append(
                " event:").append(
                eventName(c)).toString());
        // Status 1 restores the last config saved by ShareConfigCallback, so channels are known
        // without a fresh fetch; a null or empty saved string leaves the current config untouched.
        if (newStatus == 1) {
            String s2 = PrefsStore.getInstance().getString("kSpShareConfig", false);
            this.lock3.writeLock().lock();
            if (s2 != null && !s2.isEmpty()) {
                this.shareConfig.fromJsonString(s2);
                for (ShareInfo s3 : (ArrayList<ShareInfo>) this.shareConfig.content) {
                    this.shareTargets.put(s3.channel.value, s3);
                }
            }
            this.lock3.writeLock().unlock();
        }
        notifyListeners(new StatusNotifier(newStatus, c));
    }

    /**
     * Loads the share config on a successful login (login state 3) while the auth cache state is 3 or later.
     */
    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // Fetches only when the cache state is at least 3 and the login state is login_ok (3).
        if (cacheState < 3) return;
        if (loginState != 3) return;

        // Fetch share config
        SimpleRequest params = new SimpleRequest();
        // The request carries only an empty SimpleRequest; ShareConfigCallback stores the reply.
        Logger2.post("/api/app/share/v2", params, new ShareConfigCallback(this));
    }

    public final void shareWhenStorageReady(ShareInfo info) {
        // Without storage permission (state 2) the share is deferred: ExtStorageListener calls
        // this method again with the same info once permission is granted.
        if (PermissionManager.getInstance().checkPermission("ext_storage") != 2) {
            PermissionManager.StateListener callback = new ExtStorageListener(this, info);
            PermissionManager.getInstance().requestPermission("ext_storage", callback);
            return;
        }
        if (info == null || info.channel.value.isEmpty()) return;
        this.lock3.readLock().lock();
        ShareTarget target = this.targetsByName.get(info.channel.value);
        this.lock3.readLock().unlock();
        if (target != null && target.isAvailable()) {
            // Appends the link when the description has none. For example, desc "Join me" with url
            // "u" becomes "Join me\nu"; a description that already contains "http" is left as is.
            if (!info.getDesc().contains("http") && !info.url.value.isEmpty()) {
                String urlLine = info.getDesc() + "\n" + info.url.value;
                info.desc.setValue(urlLine);
            }
            target.share(info);
        }
    }
}
