package app.appkey.manager;

import app.appkey.AppKeyStore;

/** The app-key module; MainMngPumper creates it and fills its store on "main_app_init". */
public final class AppKeyManager {
    public static volatile AppKeyManager instance;

    public final AppKeyStore store = new AppKeyStore();
}
