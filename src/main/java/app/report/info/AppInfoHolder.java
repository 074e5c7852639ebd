package app.report.info;

import app.runtime.StoreTracker;

/**
 * The point module's app info (SdkComponents.appInfo): named with the app key, which MainMngPumper
 * writes before posting event 1 at its second state.
 */
public final class AppInfoHolder extends StoreTracker {
    public String name;

    public AppInfoHolder() {
        super("DotMng$AppInfo");
    }
}
