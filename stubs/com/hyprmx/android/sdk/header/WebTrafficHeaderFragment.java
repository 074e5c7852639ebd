// Stand-in for the HyprMX SDK's WebTrafficHeaderFragment.

package com.hyprmx.android.sdk.header;

public class WebTrafficHeaderFragment {}
