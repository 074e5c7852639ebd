// Stand-in for the ironSource SDK's AdInfo.

package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {}
