// Stand-in for the HyprMX SDK's HyprMXNoOffersActivity.

package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {}
