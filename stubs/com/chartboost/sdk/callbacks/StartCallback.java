// Stand-in for the Chartboost SDK's StartCallback: the end of the SDK's start-up. Callers only name the type.

package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
