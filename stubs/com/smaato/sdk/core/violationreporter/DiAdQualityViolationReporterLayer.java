// Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdQualityViolationReporterLayer {
    public static Object ʽ(DiConstructor diConstructor) { return null; }
}
