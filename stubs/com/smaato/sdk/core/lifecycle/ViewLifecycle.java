// Stand-in for the Smaato SDK's ViewLifecycle: its ViewLifecycle.
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle {
    public static void ʻ(ViewLifecycle viewLifecycle, Lifecycle.Observer observer) { }
    public static void ʼ(ViewLifecycle viewLifecycle, Lifecycle.Observer observer) { }
}
