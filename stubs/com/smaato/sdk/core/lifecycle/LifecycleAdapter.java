// Stand-in for the Smaato SDK's LifecycleAdapter: its LifecycleAdapter.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter {
    public static void ʻ(LifecycleAdapter lifecycleAdapter, Lifecycle.Observer observer) { }
    public static void ʻʼ(LifecycleAdapter lifecycleAdapter, Lifecycle.Observer observer) { }
    public static void ʻʽ(LifecycleAdapter lifecycleAdapter, Lifecycle.Observer observer) { }
    public static void ʼ(LifecycleAdapter lifecycleAdapter, Lifecycle.Observer observer) { }
    public static void ʼʽ(LifecycleAdapter lifecycleAdapter, Lifecycle.Observer observer) { }
    public static void ʽ(LifecycleAdapter lifecycleAdapter, Lifecycle.Observer observer) { }
}
