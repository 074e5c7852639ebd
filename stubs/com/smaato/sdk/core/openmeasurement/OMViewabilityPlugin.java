// Stand-in for the Smaato SDK's OMViewabilityPlugin: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.openmeasurement;

import android.content.Context;

import com.smaato.sdk.core.di.DiConstructor;

public class OMViewabilityPlugin {
    public static void ʻʼ(Context context) { }
    public static Object ʻʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
}
