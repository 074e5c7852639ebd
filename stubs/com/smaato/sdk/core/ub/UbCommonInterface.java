// Stand-in for the Smaato SDK's UbCommonInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class UbCommonInterface {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static void ʽ(DiRegistry diRegistry) { }
}
