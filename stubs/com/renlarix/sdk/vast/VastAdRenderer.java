// Stand-in for the RenlaRix SDK's VastAdRenderer.

package com.renlarix.sdk.vast;

public class VastAdRenderer {}
