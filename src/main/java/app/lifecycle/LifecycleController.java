package app.lifecycle;

import app.pumper2.MainMngPumper;
import app.pumper2.UsageReporter;

/**
 * The app's start-up holder behind AppLifecycle.getInstance(): the main start-up pumper, whose
 * states are AppLifecycle.AppInitStateName codes and whose listeners are AppLifecycle.StateListener,
 * and the foreground usage reporter that MainPumper starts on code 1.
 */
public final class LifecycleController {
    public static volatile LifecycleController instance;

    public final MainMngPumper mainMng = new MainMngPumper();
    public final UsageReporter usageReporter = new UsageReporter();
}
