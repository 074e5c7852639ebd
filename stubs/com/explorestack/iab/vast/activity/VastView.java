// Stand-in for the ExploreStack IAB VAST library's VastView.

package com.explorestack.iab.vast.activity;

public class VastView {}
