// Stand-in for the Smaato SDK's DiBrowserLayer: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiBrowserLayer {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static void ʻʽ(DiRegistry diRegistry) { }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
}
