// Stand-in for the Smaato SDK's SmaatoSdkRepository: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void ʻʼʽ(Consumer consumer) { }
    public static void ʽʾ(SmaatoSdkRepository smaatoSdkRepository, String string, Consumer consumer) { }
    public static void ʾ(Consumer consumer, Exception exception) { }
}
