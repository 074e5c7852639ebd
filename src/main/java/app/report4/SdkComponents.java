package app.report4;

import app.report.info.AppInfoHolder;
import app.runtime.reporting.PointReporter;

public final class SdkComponents {
    // The point reporter that the main start posts event 1 to; it sets the upload URL.
    public PointReporter primary = new PointReporter();

    public PointReporter secondary = new PointReporter();

    // Named with the app key and started at the main start's second state.
    public AppInfoHolder appInfo = new AppInfoHolder();

    /**
     * Nothing here assigns instance, so it stays null until set elsewhere.
     */
    public static volatile SdkComponents instance;
}
