// Stand-in for the Chartboost SDK's StartError: why the SDK's start-up failed. Callers only name the type.

package com.chartboost.sdk.events;

public final class StartError {
}
