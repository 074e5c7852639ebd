// Stand-in for the Smaato SDK's BannerModuleInterface: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.banner.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class BannerModuleInterface {
    public static void ʻ(BannerModuleInterface bannerModuleInterface, DiRegistry diRegistry) { }
    public static Object ʻʽ(DiConstructor diConstructor) { return null; }
    public static Object ʼʽ(DiConstructor diConstructor) { return null; }
    public static Object ʽ(DiConstructor diConstructor) { return null; }
}
