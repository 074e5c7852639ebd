// Stand-in for the Smaato SDK's CoreModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class CoreModuleInterface {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽˈ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼˈ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽˈ(DiConstructor diConstructor) { return null; }
    public static Object ʻʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʾˈ(DiConstructor diConstructor) { return null; }
    public static Object ʻʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻˈ(DiConstructor diConstructor) { return null; }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽˈ(DiConstructor diConstructor) { return null; }
    public static Object ʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʼʿ(DiConstructor diConstructor) { return null; }
    public static Object ʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʽʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʾˈ(DiConstructor diConstructor) { return null; }
    public static Object ʿ(DiConstructor diConstructor) { return null; }
    public static void ˈ(CoreModuleInterface coreModuleInterface, DiRegistry diRegistry) { }
}
