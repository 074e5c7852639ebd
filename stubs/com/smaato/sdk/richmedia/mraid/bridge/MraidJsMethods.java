// Stand-in for the Smaato SDK's MraidJsMethods: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static void ʻʼ(String string, BiConsumer biConsumer) { }
    public static void ʻʼʽ(String string, BiConsumer biConsumer) { }
    public static void ʼʽ(String string, BiConsumer biConsumer) { }
}
