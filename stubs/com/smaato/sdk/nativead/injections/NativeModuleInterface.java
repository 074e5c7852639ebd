// Stand-in for the Smaato SDK's NativeModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class NativeModuleInterface {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
    public static void ʻʽ(NativeModuleInterface nativeModuleInterface, DiRegistry diRegistry) { }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
}
