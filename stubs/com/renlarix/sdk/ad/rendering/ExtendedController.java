// Stand-in for the RenlaRix SDK's ExtendedController.

package com.renlarix.sdk.ad.rendering;

public class ExtendedController {}
