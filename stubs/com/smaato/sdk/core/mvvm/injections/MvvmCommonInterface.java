// Stand-in for the Smaato SDK's MvvmCommonInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class MvvmCommonInterface {
    public static Object ʻʼ(DiConstructor diConstructor) { return null; }
    public static Object ʻʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʾ(DiConstructor diConstructor) { return null; }
}
