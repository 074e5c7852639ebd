// Stand-in for the Smaato SDK's RichMediaLightModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class RichMediaLightModuleInterface {
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʿ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʿ(DiConstructor diConstructor) { return null; }
    public static Object ʽ(DiConstructor diConstructor) { return null; }
    public static Object ʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʾ(DiConstructor diConstructor) { return null; }
}
