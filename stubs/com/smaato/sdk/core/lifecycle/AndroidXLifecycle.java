// Stand-in for the Smaato SDK's AndroidXLifecycle: its AndroidXLifecycle.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle {
    public static void ʻ(AndroidXLifecycle androidXLifecycle, Lifecycle.Observer observer) { }
    public static void ʻʼ(AndroidXLifecycle androidXLifecycle, Lifecycle.Observer observer) { }
    public static void ʻʽ(AndroidXLifecycle androidXLifecycle, Lifecycle.Observer observer) { }
    public static void ʼ(AndroidXLifecycle androidXLifecycle, Lifecycle.Observer observer) { }
    public static void ʼʽ(AndroidXLifecycle androidXLifecycle, Lifecycle.Observer observer) { }
    public static void ʽ(AndroidXLifecycle androidXLifecycle, Lifecycle.Observer observer) { }
}
