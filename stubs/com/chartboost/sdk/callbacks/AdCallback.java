// Stand-in for the Chartboost SDK's AdCallback: the events common to every ad. Callers only name the type.

package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
