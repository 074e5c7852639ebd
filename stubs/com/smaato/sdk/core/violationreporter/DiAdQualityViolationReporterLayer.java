// Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdQualityViolationReporterLayer {
    public static Object ʽ(DiConstructor diConstructor) { return null; }
}
