// Stand-in for the Smaato SDK's InterstitialModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialModuleInterface {
    public static void ʻ(InterstitialModuleInterface interstitialModuleInterface, DiRegistry diRegistry) { }
    public static Object ʻʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼ(DiConstructor diConstructor) { return null; }
    public static Object ʽ(DiConstructor diConstructor) { return null; }
}
