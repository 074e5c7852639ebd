// Stand-in for the Smaato SDK's DiPlayerLayer: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPlayerLayer {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʾʿ(DiConstructor diConstructor) { return null; }
    /**
     * The methods taking a DiRegistry register nothing here, unlike the SDK's, which add factories
     * to it.
     */
    public static void ʻʼʿ(DiRegistry diRegistry) { }
    public static void ʻʽ(DiRegistry diRegistry) { }
    public static Object ʻʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʻʿ(DiConstructor diConstructor) { return null; }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʾʿ(DiConstructor diConstructor) { return null; }
    public static Object ʽ(DiConstructor diConstructor) { return null; }
    public static Object ʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʾ(DiConstructor diConstructor) { return null; }
    public static Object ʿ(DiConstructor diConstructor) { return null; }
}
