// Stand-in for the HyprMX SDK's HyprMXVastViewController.

package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {}
