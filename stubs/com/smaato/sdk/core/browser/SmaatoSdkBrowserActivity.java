// Stand-in for the Smaato SDK's SmaatoSdkBrowserActivity: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.browser;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SmaatoSdkBrowserActivity {
    public static void ʻʼ(String string, u2bb_2 browser) { }
    public static void ʻʾ(ProgressBar progressBar) { }
    public static void ʼ(SmaatoSdkBrowserActivity smaatoSdkBrowserActivity, u2bb_2 browser) { }
    public static void ʼʽ(View view, boolean flag) { }
    public static void ʼʾ(TextView textView, String string) { }
    public static void ʽ(View view, boolean flag) { }
    public static void ʾ(ProgressBar progressBar) { }
}
