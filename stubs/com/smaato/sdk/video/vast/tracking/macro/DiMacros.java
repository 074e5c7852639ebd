// Stand-in for the Smaato SDK's DiMacros: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public class DiMacros {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʻʽʿ(DiConstructor diConstructor) { return null; }
    /**
     * The Float argument is ignored along with the constructor, so every value gives the same
     * null.
     */
    public static Object ʻʾ(DiConstructor diConstructor, Float value) { return null; }
    public static Object ʻʿ(DiConstructor diConstructor) { return null; }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼʾ(DiConstructor diConstructor) { return null; }
    public static Object ʼʿ(DiConstructor diConstructor) { return null; }
    public static Object ʽ(DiConstructor diConstructor) { return null; }
    public static Object ʽʾ(DiConstructor diConstructor) { return null; }
    public static Object ʽʿ(DiConstructor diConstructor) { return null; }
    public static Object ʾ(DiConstructor diConstructor) { return null; }
}
