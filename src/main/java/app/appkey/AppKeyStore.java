package app.appkey;

import app.appkey.info.AppKeyInfo;
import app.runtime.StoreTracker;

/** Holds the app key; MainMngPumper writes keyInfo under the lock, then posts event 1. */
public final class AppKeyStore extends StoreTracker {
    public AppKeyInfo keyInfo;

    public AppKeyStore() {
        super("AppKeyMng$Store");
    }
}
