package app.report4;

import app.runtime.reporting.PointReporter;
import app.sdk.SdkCore;

public final class SdkComponents {
    public SdkCore primary = new SdkCore();

    public PointReporter secondary = new PointReporter();

    /**
     * Nothing here assigns instance, so it stays null until set elsewhere.
     */
    public static SdkComponents instance;
}
