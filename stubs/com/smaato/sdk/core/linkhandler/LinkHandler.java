// Stand-in for the Smaato SDK's LinkHandler.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    public static void ʽ(Runnable runnable) { }
}
