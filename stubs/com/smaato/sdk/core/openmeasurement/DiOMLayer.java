// Stand-in for the Smaato SDK's DiOMLayer: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

import java.util.List;

public class DiOMLayer {
    public static void ʻ(List list, DiRegistry diRegistry) { }
    public static void ʼ(DiRegistry diRegistry, ViewabilityPlugin viewabilityPlugin) { }
}
