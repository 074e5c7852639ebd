// Stand-in for the Smaato SDK's ActivityLifecycle: its ActivityLifecycle.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle {
    public static void ʻ(ActivityLifecycle activityLifecycle, Lifecycle.Observer observer) { }
    public static void ʻʼ(ActivityLifecycle activityLifecycle, Lifecycle.Observer observer) { }
    public static void ʻʽ(ActivityLifecycle activityLifecycle, Lifecycle.Observer observer) { }
    public static void ʼ(ActivityLifecycle activityLifecycle, Lifecycle.Observer observer) { }
    public static void ʼʽ(ActivityLifecycle activityLifecycle, Lifecycle.Observer observer) { }
    public static void ʽ(ActivityLifecycle activityLifecycle, Lifecycle.Observer observer) { }
}
