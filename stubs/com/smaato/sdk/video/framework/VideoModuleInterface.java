// Stand-in for the Smaato SDK's VideoModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static Object ʻʼ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static void ʻʼʽʾʿ(VideoModuleInterface videoModuleInterface, DiRegistry diRegistry) { }
    public static Object ʻʼˈ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽʾ(DiConstructor diConstructor) { return null; }
    public static void ʻʽʿ(VideoModuleInterface videoModuleInterface, DiRegistry diRegistry) { }
    public static Object ʻʽˈ(DiConstructor diConstructor) { return null; }
    public static void ʻʾˈ(DiRegistry diRegistry) { }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static void ʼʽˈ(VideoModuleInterface videoModuleInterface, DiRegistry diRegistry) { }
    public static Object ʽʾˈ(DiConstructor diConstructor) { return null; }
    public static Object ʾʿ(DiConstructor diConstructor) { return null; }
}
