// Stand-in for the HyprMX SDK's FooterFragment.

package com.hyprmx.android.sdk.footer;

public class FooterFragment {}
